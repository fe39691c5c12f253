package com.networkbench.agent.impl.data.useraction;

import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

import app.strings.StringDecoder;

public class ActionSummary {
    private String label = "";
    private int statusCode = -1;
    private int errorCode = -1;

    public String toJsonString() {
        JsonObject jsonActionSummary = new JsonObject();
        jsonActionSummary.add(StringDecoder.decode("", ""), new JsonPrimitive(label));
        jsonActionSummary.add(StringDecoder.decode("", ""), new JsonPrimitive(String.valueOf(statusCode)));
        jsonActionSummary.add(StringDecoder.decode("", ""), new JsonPrimitive(String.valueOf(errorCode)));

        return jsonActionSummary.toString();
    }
}
