package com.networkbench.agent.impl.data.page;

import app.strings.StringDecoder;

public class LaunchPageInfo extends PageInfo {
    private static final String LAUNCH_TAG = StringDecoder.decode("", "");
    private static final String LAUNCH_SEPARATOR = StringDecoder.decode("", "");
    private static final String LAUNCH_TYPE = StringDecoder.decode("", "");
    private static final String LAUNCH_SUFFIX = StringDecoder.decode("", "");

    public LaunchPageInfo() {
        super(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                -1);
        this.extraInfo = StringDecoder.decode("", "");
    }
}
