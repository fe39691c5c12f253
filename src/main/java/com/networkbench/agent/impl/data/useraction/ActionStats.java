package com.networkbench.agent.impl.data.useraction;

import com.networkbench.agent.impl.data.type.SlowStartState;
import com.networkbench.agent.impl.event.model.ActionEvent;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.NetworkUtils;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Vector;

import app.strings.StringDecoder;

public class ActionStats {
    private long baseTime;
    private long windowEnd;
    public List<ActionEvent> events = new Vector<ActionEvent>();
    public long maxEndTime;
    public int okCount = 0;
    public int errorCount = 0;
    public int totalCount = 0;
    public int countedCount = 0;
    public JsonArray detailRows = new JsonArray();

    public ActionStats(long timestamp, long windowEnd, String name) {
        this.baseTime = timestamp;
        this.windowEnd = windowEnd;
    }

    public JsonArray makePair(long l, String s) {
        JsonArray result = new JsonArray();

        result.add(new JsonPrimitive(l));
        result.add(new JsonPrimitive(s == null ? "" : s));
        return result;
    }

    public JsonArray toJsonArray(ActionFilter next) {

        JsonArray o = new JsonArray();

        if (next != null) {

            JsonArray firstRow = next.buildRowFor(next);

            if (firstRow != null) {
                o.add(firstRow);
            }
        }

        for (ActionEvent child : events) {
            if (child.getTimestamp() >= baseTime && child.getTimestamp() <= windowEnd)
                o.add(buildRow(child));
        }

        return o;
    }

    private JsonArray buildRow(ActionEvent event) {
        JsonArray o = new JsonArray();

        o.add(new JsonPrimitive(toRelativeStart(event.getTimestamp())));
        o.add(new JsonPrimitive(toRelativeStart(event.getTimestamp())));
        o.add(new JsonPrimitive(toRelativeTime(effectiveEnd(event))));
        o.add(new JsonPrimitive(event.threadName));

        o.add(new JsonPrimitive(SlowStartState.SegmentType.NETWORK.getValue()));
        o.add(new JsonPrimitive(SlowStartState.CallType.ASYNC.getValue()));
        o.add(makePair(event.threadId, event.threadName));
        o.add(toJsonRecord(event));
        o.add(new JsonArray());
        o.add(new JsonPrimitive(0));

        return o;
    }

    public long getWindowLength() {
        return windowEnd - baseTime;
    }

    public void setWindowEnd(long windowEnd) {
        this.windowEnd = windowEnd;
    }

    public long getAdjustedDuration() {
        long duration = computeMaxEnd() - baseTime;
        if (duration < getWindowLength()) {
            duration = getWindowLength();
        }
        return duration;
    }

    private long toRelativeTime(long x) {
        return (x == -1) ? x : x - baseTime;
    }

    private long effectiveEnd(ActionEvent event) {
        return (event.getTransactionReport().getRequestTime() == 0) ? event.getTimestamp() + event.getTransactionReport().getResponseCode() : event.getTransactionReport().getRequestTime();
    }

    private long toRelativeStart(long x) {
        return (x == -1) ? x : x - baseTime;
    }

    public long computeMaxEnd() {

        for (final ActionEvent evt : events) {
            if (evt.getTimestamp() >= baseTime && evt.getTimestamp() <= windowEnd) {
                long endTime = effectiveEnd(evt);
                if (endTime > maxEndTime)
                    maxEndTime = endTime;
            }
        }

        AgentConfig.logger.log(StringDecoder.decode("", "") + maxEndTime);

        return maxEndTime;
    }

    public void reset() {
        totalCount = countedCount = okCount = errorCount = 0;
        detailRows = new JsonArray();
    }

    public JsonObject toJsonRecord(ActionEvent event) {
        JsonObject json = new JsonObject();
        if (event == null)
            return json;
        if (NetworkUtils.shouldTreatAsSuccess(event.getTransactionReport().getBytesSent(), event.getErrorMessage())) {
            event.getTransactionReport().setBytesSent(200);
            event.setErrorCode(0);
        }
        if (event.getTransactionReport().getBytesSent() > 600 || event.getTransactionReport().getBytesSent() == -1 || event.getTransactionReport().getStatusCode() == -1) {
            ++errorCount;
            ++countedCount;
        } else if (NetworkUtils.isErrorStatusCode(event.getTransactionReport().getBytesSent())) {
            ++okCount;
            ++countedCount;
        }

        ++totalCount;

        json.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getUserAgent()));
        json.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getErrorMessage() == null ? "" : event.getErrorMessage()));
        json.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getBytesSent()));
        json.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getStatusCode()));
        json.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getStartTimestamp()));
        json.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getBytesReceived()));
        json.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getContentLength()));
        json.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getTcpHandshakeTime()));
        json.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getFirstPacketPeriod()));
        json.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getSslHandshakeTime()));
        json.add(StringDecoder.decode("", ""), event.getTransactionReport().getUrl() == null ? null : new JsonPrimitive(event.getTransactionReport().getUrl()));
        try {
            JsonObject detailJson = new JsonObject();
            detailJson.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getEndTime() - baseTime));
            detailJson.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getErrorMessage() == null ? "" : event.getErrorMessage()));
            detailJson.add(StringDecoder.decode("", ""), event.getTransactionReport().getDomainName() == null ? new JsonPrimitive("") : new JsonPrimitive(event.getTransactionReport().getDomainName()));
            detailJson.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getRequestMethod().ordinal()));
            detailJson.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getBytesSent()));
            detailJson.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getStatusCode()));
            detailJson.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getResponseCode()));
            detailJson.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getContentLength()));
            detailJson.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getTcpHandshakeTime()));
            detailJson.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getSslHandshakeTime()));
            detailJson.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getFirstPacketPeriod()));
            detailJson.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getRemainingPackets()));
            detailJson.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getRetryCount()));
            detailJson.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getStartTimestamp()));
            detailJson.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getBytesReceived()));
            detailJson.add(StringDecoder.decode("", ""), event.getTransactionReport().getUrl() == null ? null : new JsonPrimitive(event.getTransactionReport().getUrl()));

            if (AgentConfig.getInstance().isExtendedDataEnabled()) {
                json.add(StringDecoder.decode("", ""), event.getTransactionReport().getTraceId() == null ? null : new JsonPrimitive(event.getTransactionReport().getTraceId()));
                detailJson.add(StringDecoder.decode("", ""), event.getTransactionReport().getTraceId() != null ? new JsonPrimitive(event.getTransactionReport().getTraceId()) : null);
            }
            detailRows.add(detailJson);
        } catch (Throwable e) {
            AgentConfig.logger.logError(StringDecoder.decode("", ""), e);
        }


        return json;
    }

    public void addEvent(final ActionEvent event) {
        events.add(event);
    }

}
