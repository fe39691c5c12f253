package com.networkbench.agent.impl.harvest.request;

import app.strings.StringDecoder;
import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.data.plugin.ConfigStore;
import com.networkbench.agent.impl.harvest.HarvestResponse;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.StringUtils;
import com.networkbench.com.google.gson.Gson;
import com.networkbench.com.google.gson.GsonBuilder;
import com.networkbench.com.google.gson.reflect.TypeToken;

import java.util.Map;

import org.json.JSONObject;

public class TaskDataRequest extends HarvestRequest {


    public TaskDataRequest(String requestURL, boolean secure) {
        super(requestURL, secure);
        setPath(StringDecoder.decode("", ""));
    }


    private void applyResponse(String res, HarvestResponse response) {
        if (response == null || StringUtils.isBlank(res)) {
            return;
        }
        response.setResponseBody(res);
        synchronized (this) {
            JSONObject result = null;
            try {
                result = new JSONObject(res);
            } catch (Throwable e) {
                logger.debug(StringDecoder.decode("", ""), e);
                return;
            }

            String key;

            try {
                key = result.getString(StringDecoder.decode("", ""));
            } catch (Throwable e) {
                return;
            }

            JSONObject bodyJSON;
            try {
                if (key.equals(StringDecoder.decode("", ""))) {
                    bodyJSON = result.getJSONObject(StringDecoder.decode("", ""));
                } else if (key.equals(StringDecoder.decode("", ""))) {
                    Gson gson = new GsonBuilder().create();
                    Map<String, Object> map = gson.fromJson(res, new TypeToken<Map<String, Object>>() {
                    }.getType());
                    response.setStatus(StringDecoder.decode("", ""));
                    if (map.get(StringDecoder.decode("", "")) instanceof Map) {
                        Map<String, Object> returnValue = (Map<String, Object>) map.get(StringDecoder.decode("", ""));
                        response.setErrorCode(((Double) returnValue.get(StringDecoder.decode("", ""))).intValue());
                        response.setResultMessage(returnValue.get(StringDecoder.decode("", "")).toString());
                    }
                    logger.debug(response.toString());
                    return;
                } else {
                    return;
                }
            } catch (Throwable e) {
                logger.debug(StringDecoder.decode("", ""), e);
                return;
            }

            try {
                response.setExtensionConfig(ConfigStore.getInstance().parseJson(bodyJSON));
            } catch (Throwable e) {
            }
        }
    }


    private String buildTaskDataUrl() {
        return buildUrl(StringDecoder.decode("", "") + NBSAgent.getTaskDataVersion() + StringDecoder.decode("", "") + AgentConfig.getInstance().getUrlParameter());
    }


    @Override
    public String getRequestUrl() {
        return buildTaskDataUrl();
    }

    @Override
    public HarvestResponse processResponse(String responseText, HarvestResponse response) {
        try {
            applyResponse(responseText, response);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return super.processResponse(responseText, response);
    }
}
