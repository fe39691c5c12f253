package com.networkbench.agent.impl.harvest.request;

import app.strings.StringDecoder;

public class ActionRequest extends ParseLoggingRequest {
    public ActionRequest(String endpoint, boolean isSecure) {
        super(endpoint, isSecure);
        setPath(StringDecoder.decode("", ""));
    }

    @Override
    public String getRequestUrl() {
        return buildUrl(StringDecoder.decode("", ""));
    }
}
