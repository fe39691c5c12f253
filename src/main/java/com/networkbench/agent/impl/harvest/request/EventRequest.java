package com.networkbench.agent.impl.harvest.request;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.harvest.HarvestResponse;
import com.networkbench.agent.impl.util.AgentConfig;

import app.strings.StringDecoder;

public class EventRequest extends HarvestRequest {

    public EventRequest(String endpoint, boolean isSecure) {
        super(endpoint, isSecure);
        setPath(StringDecoder.decode("", ""));
    }

    private String buildTaskUrl() {
        return buildUrl(StringDecoder.decode("", "")
                + NBSAgent.getTaskDataVersion() + StringDecoder.decode("", "") + AgentConfig.getInstance().getDeviceId());
    }

    @Override
    public String getRequestUrl() {
        return buildTaskUrl();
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
