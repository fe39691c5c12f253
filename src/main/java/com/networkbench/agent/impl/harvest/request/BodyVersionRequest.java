package com.networkbench.agent.impl.harvest.request;

import app.strings.StringDecoder;
import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.harvest.HarvestResponse;
import com.networkbench.agent.impl.util.AgentConfig;

public class BodyVersionRequest extends HarvestRequest {

    public BodyVersionRequest(String requestURL, boolean secure) {
        super(requestURL, secure);
        setPath(StringDecoder.decode("", ""));
    }

    @Override
    public String getRequestUrl() {
        return buildUrl(StringDecoder.decode("", "") + NBSAgent.getHttpDataVersion() + StringDecoder.decode("", "") + AgentConfig.getInstance().getUrlParameter());
    }

    @Override
    public HarvestResponse processResponse(String responseText, HarvestResponse response) {
        response.setResponseBody(responseText);
        try {
            response.parseResult(responseText);
        } catch (Exception e) {

        }
        return super.processResponse(responseText, response);
    }

}
