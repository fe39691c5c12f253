package com.networkbench.agent.impl.harvest.request;

import com.networkbench.agent.impl.harvest.HarvestResponse;
import com.networkbench.com.google.gson.Gson;
import com.networkbench.com.google.gson.GsonBuilder;
import com.networkbench.com.google.gson.reflect.TypeToken;

import java.util.Map;

public class GsonBodyRequest extends HarvestRequest {

    private Map<String, Object> parseMap(String json) {
        Gson gson = new GsonBuilder().create();
        Map<String, Object> map = gson.fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
        return map;
    }

    public GsonBodyRequest(String requestURL, boolean secure) {
        super(requestURL, secure);
    }

    @Override
    public String getRequestUrl() {
        return url;
    }

    @Override
    public HarvestResponse processResponse(String responseText, HarvestResponse response) {
        response.setResponseBody(responseText);
        return super.processResponse(responseText, response);
    }

}
