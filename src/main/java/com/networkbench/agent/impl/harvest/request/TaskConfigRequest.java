package com.networkbench.agent.impl.harvest.request;

import android.text.TextUtils;
import app.strings.StringDecoder;
import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.harvest.HarvestConfiguration;
import com.networkbench.agent.impl.harvest.HarvestResponse;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.com.google.gson.Gson;
import com.networkbench.com.google.gson.GsonBuilder;
import com.networkbench.com.google.gson.reflect.TypeToken;

import java.util.Map;

import org.json.JSONObject;

public class TaskConfigRequest extends HarvestRequest {

    public TaskConfigRequest(String requestURL, boolean secure) {
        super(requestURL, secure);
        setPath(StringDecoder.decode("", ""));
    }

    private String buildTaskConfigUrl() {
        return buildUrl(StringDecoder.decode("", "") + NBSAgent.getTaskDataVersion() + StringDecoder.decode("", "") + AgentConfig.getInstance().getUrlParameter());
    }

    @Override
    public String getRequestUrl() {
        return buildTaskConfigUrl();
    }

    @Override
    public HarvestResponse processResponse(String responseText, HarvestResponse response) {
        response.setStatusCode(0);
        applyResult(response, responseText);

        return response;

    }

    public void applyResult(HarvestResponse response, String data) {
        if (response == null || TextUtils.isEmpty(data)) {
            return;
        }
        response.setResponseBody(data);
        synchronized (this) {
            try {
                JSONObject result = new JSONObject(data);

                String key = result.getString(StringDecoder.decode("", ""));
                if (key.equals(StringDecoder.decode("", ""))) {
                    JSONObject bodyJSON = result.getJSONObject(StringDecoder.decode("", ""));
                    response.setConfiguration(new HarvestConfiguration().parseHarvestConfigFromResult(bodyJSON));
                } else if (key.equals(StringDecoder.decode("", ""))) {
                    Gson gson = new GsonBuilder().create();
                    Map<String, Object> map = gson.fromJson(data, new TypeToken<Map<String, Object>>() {
                    }.getType());
                    response.setStatus(StringDecoder.decode("", ""));
                    if (map.get(StringDecoder.decode("", "")) instanceof Map) {
                        Map<String, Object> returnValue = (Map<String, Object>) map.get(StringDecoder.decode("", ""));
                        response.setErrorCode(((Double) returnValue.get(StringDecoder.decode("", ""))).intValue());
                        response.setResultMessage(returnValue.get(StringDecoder.decode("", "")).toString());
                    }
                    logger.debug(response.toString());
                }
            } catch (Throwable e) {
                logger.error(StringDecoder.decode("", "") + e.toString());
            }
        }
    }


}
