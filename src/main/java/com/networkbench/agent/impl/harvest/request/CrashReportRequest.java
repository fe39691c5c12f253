package com.networkbench.agent.impl.harvest.request;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.harvest.HarvestResponse;
import com.networkbench.agent.impl.util.AgentConfig;

import app.strings.StringDecoder;

public class CrashReportRequest extends HarvestRequest {

    public CrashReportRequest(String endpoint, boolean isSecure) {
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
        response.setResultMessage(result);
        try {
            response.parseResult(result);
        } catch (Exception e) {
        }
        return super.processResponse(result, response);
    }


}
