package com.networkbench.agent.impl.harvest.request;

import app.strings.StringDecoder;
import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.harvest.HarvestResponse;
import com.networkbench.agent.impl.util.AgentConfig;

import java.text.MessageFormat;

public class ErrorMessageRequest extends HarvestRequest {

    @Override
    public String getRequestUrl() {
        return MessageFormat.format(StringDecoder.decode("", ""),
                buildUrl(StringDecoder.decode("", "")), NBSAgent.getHttpDataVersion(), AgentConfig.getInstance().getUrlParameter());
    }

    @Override
    public HarvestResponse processResponse(String responseText, HarvestResponse response) {
        response.setResponseBody(responseText);
        try {
            response.parseResult(responseText);
        } catch (Exception e) {
            logger.error(StringDecoder.decode("", "") + responseText);
        }
        return super.processResponse(responseText, response);
    }


    public ErrorMessageRequest(String requestURL, boolean secure) {
        super(requestURL, secure);
    }

}
