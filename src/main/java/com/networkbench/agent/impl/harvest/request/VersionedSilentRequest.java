package com.networkbench.agent.impl.harvest.request;

import android.text.TextUtils;
import app.strings.StringDecoder;
import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.harvest.HarvestResponse;
import com.networkbench.agent.impl.util.AgentConfig;

import java.text.MessageFormat;

public class VersionedSilentRequest extends SilentParseRequest {

    public VersionedSilentRequest(String requestURL, boolean secure) {
        super(requestURL, secure);
        setPath(StringDecoder.decode("", ""));
    }

    @Override
    public String getRequestUrl() {
        if (TextUtils.isEmpty(AgentConfig.getInstance().getUrlParameter())) {
            return MessageFormat.format(StringDecoder.decode("", ""),
                    buildUrl(StringDecoder.decode("", "")), NBSAgent.getHttpDataVersion());
        } else {
            return MessageFormat.format(StringDecoder.decode("", ""),
                    buildUrl(StringDecoder.decode("", "")), NBSAgent.getHttpDataVersion(), AgentConfig.getInstance().getUrlParameter());
        }
    }

    @Override
    public HarvestResponse processResponse(String responseText, HarvestResponse response) {
        try {
            response.parseResult(responseText);
        } catch (Throwable e) {
        }
        return super.processResponse(responseText, response);
    }


}
