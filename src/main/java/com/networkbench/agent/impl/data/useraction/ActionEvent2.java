package com.networkbench.agent.impl.data.useraction;

import android.text.TextUtils;

import com.networkbench.agent.impl.data.ActionExtras;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.ContentTypeUtil;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

import java.util.Map;

import app.strings.StringDecoder;

public class ActionEvent2 extends HarvestableArray {
    private String payload;
    public EventCollector events;
    private Map<String, Object> attributes;
    private int type = 2;
    private String uniqueKey;
    private long pendingTime;
    private long responseTime = -1;
    private int totalCount;
    private int eventCount;
    private String name;
    private int status = 0;
    private int successCount = 0;
    private int failCount = 0;
    private String sessionId = AgentConfig.getInstance().getSessionId();
    public JsonObject timeline;
    public boolean recorded = false;
    private long timestamp = System.currentTimeMillis();

    public ActionEvent2(String name, String uniquePrefix) {
        this.name = name;
        this.events = new EventCollector(System.currentTimeMillis());
        if (TextUtils.isEmpty(uniquePrefix)) {
            this.uniqueKey = StringDecoder.decode("", "") + name;

        } else {
            this.uniqueKey = uniquePrefix + StringDecoder.decode("", "") + name;
        }
    }

    private JsonObject buildPayload() {
        JsonObject retJo = new JsonObject();
        retJo.add(StringDecoder.decode("", ""), new JsonPrimitive(this.name));
        retJo.add(StringDecoder.decode("", ""), new JsonPrimitive(this.payload));
        retJo.add(StringDecoder.decode("", ""), new JsonPrimitive(ContentTypeUtil.mapToJson(this.attributes).toString()));
        return retJo;
    }

    public void setPayload(String payload) {
        this.payload = payload == null ? "" : payload;
    }

    @Override
    public JsonArray asJsonArray() {
        JsonArray actionErrorJsonArray = new JsonArray();
        if (this.events != null) {
            this.timeline = events.toJson();
            this.eventCount = this.events.processedCount;
            this.totalCount = this.events.totalCount;
            this.successCount = this.events.normalCount;
            this.failCount = this.events.abnormalCount;
        }
        long duration = getDuration();
        actionErrorJsonArray.add(new JsonPrimitive(this.type));
        actionErrorJsonArray.add(new JsonPrimitive(this.uniqueKey));
        actionErrorJsonArray.add(new JsonPrimitive(duration));
        actionErrorJsonArray.add(new JsonPrimitive(this.responseTime));
        actionErrorJsonArray.add(new JsonPrimitive(0));
        actionErrorJsonArray.add(new JsonPrimitive(this.eventCount));
        actionErrorJsonArray.add(new JsonPrimitive(this.totalCount));
        actionErrorJsonArray.add(new JsonPrimitive(getNetworkType()));
        actionErrorJsonArray.add(new JsonPrimitive(""));

        if (AgentConfig.getInstance().isExtendedDataEnabled()) {
            actionErrorJsonArray.add(new JsonPrimitive(this.successCount));
            actionErrorJsonArray.add(new JsonPrimitive(this.failCount));
            actionErrorJsonArray.add(new JsonPrimitive(this.timeline.toString()));
            actionErrorJsonArray.add(new JsonPrimitive(buildPayload().toString()));
            actionErrorJsonArray.add(new JsonPrimitive(""));
        }

        if (AgentConfig.getInstance().isExtendedDataEnabled()) {
            ActionExtras actionExtras = new ActionExtras(AgentConfig.getInstance(), sessionId, events != null ? events.getEndTime() : System.currentTimeMillis());
            actionErrorJsonArray.add(new JsonPrimitive(actionExtras.asJsonObject().toString()));
        }

        return actionErrorJsonArray;
    }

    public void setAttributes(Map attributes) {
        this.attributes = attributes;
    }

    public long getTimestamp() {
        return timestamp;
    }

    private String getNetworkType() {
        return ContentTypeUtil.formatNetworkType(AgentConfig.getInstance().getConnectionType(), false);
    }

    private long getDuration() {
        return (events.getEndTime() - events.getStartTime());
    }
}
