package com.networkbench.agent.impl.harvest.request;

import android.text.TextUtils;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.harvest.HarvestResponse;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.ContentTypeUtil;

import app.strings.StringDecoder;

import org.json.JSONObject;

public class HandshakeRequest extends HarvestRequest {

    public HandshakeRequest(String endpoint, boolean isSecure) {
        super(endpoint, isSecure);
        setPath(StringDecoder.decode("", ""));
    }

    private void trimPrefix(String str) {

        try {
            JSONObject r = new JSONObject(str);
            String status = r.getString(StringDecoder.decode("", ""));
            if (StringDecoder.decode("", "").equalsIgnoreCase(status)) {
                JSONObject data = r.getJSONObject(StringDecoder.decode("", ""));
                String type = data.getString(StringDecoder.decode("", ""));

                if (StringDecoder.decode("", "").equalsIgnoreCase(type)) {
                    String server = data.getString(StringDecoder.decode("", ""));
                    if (!TextUtils.isEmpty(server)) {
                        String agent = NBSAgent.getVersion();
                        if (ContentTypeUtil.isValidVersion(server, agent))
                            logger.debug(StringDecoder.decode("", "") + server + StringDecoder.decode("", "") + data.getString(StringDecoder.decode("", "")));
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public String getRequestUrl() {
        return StringDecoder.decode("", "") + AgentConfig.getInstance().appKey + StringDecoder.decode("", "");

    }

    @Override
    public HarvestResponse processResponse(String result, HarvestResponse response) {
        response.setResultMessage(result);

        trimPrefix(result);

        return super.processResponse(result, response);
    }

}
