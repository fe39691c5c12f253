package com.networkbench.agent.impl.data;

import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * The meta data a page load carries: its custom entries and when the page was entered.
 */
public class PageMetaData {
    private final JsonObject object = new JsonObject();

    public PageMetaData(AgentConfig config, Map<String, String> metaData, long entryTime) {
        if (metaData != null) {
            for (Map.Entry<String, String> entry : metaData.entrySet()) {
                // Null values become empty strings.
                object.add(entry.getKey(), new JsonPrimitive(entry.getValue() == null ? "" : entry.getValue()));
            }
        }
        // Added after the custom entries, so a custom key named "entry" is replaced by this.
        object.add("entry", new JsonPrimitive(config.toServerTime(entryTime)));
    }

    public JsonObject asJsonObject() {
        return object;
    }
}
