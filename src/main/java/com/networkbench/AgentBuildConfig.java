package com.networkbench;

import app.strings.StringDecoder;

public final class AgentBuildConfig {
    public static final String LOG_TAG;
    public static final boolean DEBUG = false;
    public static final String LOG_PREFIX;
    public static final boolean STRICT_MODE = false;
    public static final String LOG_SUFFIX;
    public static final boolean ENABLE_LOGGING = true;

    static {
        LOG_TAG = StringDecoder.decode("", "");
        LOG_PREFIX = StringDecoder.decode("", "");
        LOG_SUFFIX =  StringDecoder.decode("", "");
    }

}
