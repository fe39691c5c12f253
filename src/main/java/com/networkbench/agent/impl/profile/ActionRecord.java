package com.networkbench.agent.impl.profile;

import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.util.AttributeUtil;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.Map;

public class ActionRecord extends HarvestableArray {
    private String name;
    private String category;
    private Map<String, Object> attributes;
    private long timestamp;

    public ActionRecord(String name, String category, Map<String, Object> attributes) {
        this.name = name;
        this.category = category;
        this.attributes = new HashMap<String, Object>();
        if (attributes != null) {
            this.attributes.putAll(attributes);
        }
        this.timestamp = AgentConfig.getInstance().adjustTime(System.currentTimeMillis());
    }

    public String getName() {
        return name;
    }

    @Override
    public JsonArray asJsonArray() {
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(new JsonPrimitive(timestamp));
        jsonArray.add(new JsonPrimitive(name));
        jsonArray.add(new JsonPrimitive(category == null ? "" : category));
        jsonArray.add(AttributeUtil.toJson(attributes));

        return jsonArray;
    }

    public String getCategory() {
        return category;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setAttributes(Map<String, Object> attributes) {
        this.attributes = attributes;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public long getTimestamp() {
        return timestamp;
    }

}
