package com.networkbench.agent.impl.harvest.request;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.harvest.HarvestResponse;
import com.networkbench.agent.impl.util.AgentConfig;

import app.strings.StringDecoder;

public class UploadRequest extends HarvestRequest {

    public UploadRequest(String endpoint, boolean isSecure) {
        super(endpoint, isSecure);
        setPath(StringDecoder.decode("", ""));
    }

    @Override
    public String getRequestUrl() {
        return buildUrl(StringDecoder.decode("", "")
                + NBSAgent.getHttpDataVersion() + StringDecoder.decode("", "") + AgentConfig.getInstance().getDeviceId());
    }

    @Override
    public HarvestResponse processResponse(String result, HarvestResponse response) {
        response.setResponseBody(result);
        try {
            logger.info(StringDecoder.decode("", "") + result);
            response.parseResult(result);
        } catch (Exception e) {
            logger.warn(StringDecoder.decode("", ""), e);
        }
        return super.processResponse(result, response);
    }


}
