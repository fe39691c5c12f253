package com.networkbench.agent.impl.harvest.request;

import app.strings.StringDecoder;
import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.harvest.HarvestConfiguration;
import com.networkbench.agent.impl.harvest.HarvestResponse;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.StringUtils;
import com.networkbench.com.google.gson.Gson;
import com.networkbench.com.google.gson.GsonBuilder;
import com.networkbench.com.google.gson.reflect.TypeToken;

import java.util.Map;

import org.json.JSONObject;

public class HarvestConfigRequest extends HarvestRequest {


    public HarvestConfigRequest(String requestURL, boolean secure) {
        super(requestURL, secure);
        setPath(StringDecoder.decode("", ""));
    }

    public static final String crossProcessKey = StringDecoder.decode("", "");

    public static String crossProcessId = "";
    public static String crossProcessName = "";

    private final Logger logger2 = AgentFactory.getLogger();

    @Override
    public String getRequestUrl() {
        return buildUrl(StringDecoder.decode("", "") + NBSAgent.getHttpDataVersion());
    }

    @Override
    public HarvestResponse processResponse(String responseText, HarvestResponse response) {
        response.setStatusCode(0);
        applyResult(response, responseText);

        return response;

    }

    @Override
    public void recordElapsed(long elapsed) {
        long serverTimestamp = System.currentTimeMillis() - elapsed;
        AgentConfig.getInstance().setServerTimestamp(serverTimestamp);
    }

    public void applyResult(HarvestResponse response, String data) {
        if (response == null || StringUtils.isBlank(data)) {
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
                    logger2.debug(response.toString());
                }
            } catch (Throwable e) {
                logger2.error(StringDecoder.decode("", "") + e.toString());
            }
        }
    }


}
