package com.networkbench.agent.impl.data.useraction;

import com.networkbench.agent.impl.event.model.ActionEvent;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.NetworkUtils;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Vector;

import app.strings.StringDecoder;

public class EventCollector {
    public List<ActionEvent> events = new Vector<>();
    private long startTime;
    private long endTime;
    public int normalCount;
    public int abnormalCount;
    public int totalCount;
    public int processedCount;

    public EventCollector(long startTime) {
        this.startTime = startTime;
    }

    private JsonArray toJsonEvents() {
        return buildEventArray();
    }

    private JsonArray buildEventArray() {
        JsonArray eventArray = new JsonArray();
        for (ActionEvent event : events) {
            if (event.getTimestamp() >= this.startTime && event.getTimestamp() <= this.endTime) {
                eventArray.add(convertEvent(event));
            }
        }
        return eventArray;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public JsonObject toJson() {
        JsonObject retJo = new JsonObject();
        JsonArray traceJsonArray = toJsonEvents();
        retJo.add(StringDecoder.decode("", ""), traceJsonArray);
        return retJo;
    }


    private long getEventEnd(ActionEvent event) {
        return event.getTimestamp() + event.getTransaction().getDuration();
    }

    public long getStartTime() {
        return startTime;
    }

    public JsonObject eventToJson(ActionEvent event) {
        JsonObject retJo = new JsonObject();
        if (event == null) {
            return retJo;
        }
        if (event.getTransaction().getStatusCode() > 600 || event.getTransaction().getStatusCode() == -1 || event.getTransaction().getErrorCode() == -1) {
            abnormalCount++;
            totalCount++;
        } else {
            if (NetworkUtils.isHttpError(event.getTransaction().getStatusCode())) {
                normalCount++;
                totalCount++;
            }
        }
        processedCount++;
        retJo.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransaction().getStartTime() - this.startTime));
        retJo.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getEventId()));
        retJo.add(StringDecoder.decode("", ""), event.getTransaction().getUrl() == null ? new JsonPrimitive("") : new JsonPrimitive(event.getTransaction().getUrl()));
        retJo.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransaction().getRequestMethod().ordinal()));
        retJo.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransaction().getStatusCode()));
        retJo.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransaction().getErrorCode()));
        retJo.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransaction().getDuration()));
        retJo.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransaction().getDnsTime()));
        retJo.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransaction().getConnectTime()));
        retJo.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransaction().getSslTime()));
        retJo.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransaction().getFirstPacketTime()));
        retJo.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransaction().getRemainPacketTime()));
        retJo.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransaction().getQueueTime()));
        retJo.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransaction().getBytesSent()));
        retJo.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransaction().getBytesReceived()));
        retJo.add(StringDecoder.decode("", ""), event.getTransaction().getAppData() == null ? null : new JsonPrimitive(event.getTransaction().getAppData()));

        if (AgentConfig.getInstance().isExtendedDataEnabled()) {
            retJo.add(StringDecoder.decode("", ""), event.getTransaction().getExtraData() != null ? new JsonPrimitive(event.getTransaction().getExtraData()) : null);
        }
        return retJo;
    }

    private JsonObject convertEvent(ActionEvent event) {
        return eventToJson(event);
    }

    public void addEvent(ActionEvent event) {
        events.add(event);
    }

    private long toRelativeTime2(long timestamp) {
        if (timestamp == -1) {
            return timestamp;
        }
        return timestamp - this.startTime;
    }

    public JsonArray toJsonPair(long timestamp, String content) {
        JsonArray retJa = new JsonArray();
        retJa.add(new JsonPrimitive(timestamp));
        retJa.add(new JsonPrimitive(content == null ? "" : content));
        return retJa;
    }

    private long toRelativeTime(long timestamp) {
        if (timestamp == -1) {
            return timestamp;
        }
        return timestamp - this.startTime;
    }
}
