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

    public ActionStats(long timestamp, long flag, String name) {
        this.baseTime = timestamp;
        this.windowEnd = flag;
    }

    public JsonArray makePair(long l, String s) {
        JsonArray result = new JsonArray();

        result.add(new JsonPrimitive(l));
        String r = s == null ? "" : s;
        result.add(new JsonPrimitive(r));
        return result;
    }

    public JsonArray toJsonArray(ActionFilter next) {

        JsonArray o = new JsonArray();

        if (next != null) {

            JsonArray arr2 = next.buildRowFor(next);

            if (arr2 != null) {
                o.add(arr2);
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

    public void setWindowEnd(long flag) {
        this.windowEnd = flag;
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
        JsonObject jb = new JsonObject();
        if (event == null)
            return jb;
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

        jb.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getUserAgent()));
        jb.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getErrorMessage() == null ? "" : event.getErrorMessage()));
        jb.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getBytesSent()));
        jb.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getStatusCode()));
        jb.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getStartTimestamp()));
        jb.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getBytesReceived()));
        jb.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getContentLength()));
        jb.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getTcpHandshakeTime()));
        jb.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getFirstPacketPeriod()));
        jb.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getSslHandshakeTime()));
        jb.add(StringDecoder.decode("", ""), event.getTransactionReport().getUrl() == null ? null : new JsonPrimitive(event.getTransactionReport().getUrl()));
        try {
            JsonObject createsJson = new JsonObject();
            createsJson.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getEndTime() - baseTime));
            createsJson.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getErrorMessage() == null ? "" : event.getErrorMessage()));
            createsJson.add(StringDecoder.decode("", ""), event.getTransactionReport().getDomainName() == null ? new JsonPrimitive("") : new JsonPrimitive(event.getTransactionReport().getDomainName()));
            createsJson.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getRequestMethod().ordinal()));
            createsJson.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getBytesSent()));
            createsJson.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getStatusCode()));
            createsJson.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getResponseCode()));
            createsJson.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getContentLength()));
            createsJson.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getTcpHandshakeTime()));
            createsJson.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getSslHandshakeTime()));
            createsJson.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getFirstPacketPeriod()));
            createsJson.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getRemainingPackets()));
            createsJson.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getRetryCount()));
            createsJson.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getStartTimestamp()));
            createsJson.add(StringDecoder.decode("", ""), new JsonPrimitive(event.getTransactionReport().getBytesReceived()));
            createsJson.add(StringDecoder.decode("", ""), event.getTransactionReport().getUrl() == null ? null : new JsonPrimitive(event.getTransactionReport().getUrl()));

            if (AgentConfig.getInstance().isExtendedDataEnabled()) {
                jb.add(StringDecoder.decode("", ""), event.getTransactionReport().getTraceId() == null ? null : new JsonPrimitive(event.getTransactionReport().getTraceId()));
                createsJson.add(StringDecoder.decode("", ""), event.getTransactionReport().getTraceId() != null ? new JsonPrimitive(event.getTransactionReport().getTraceId()) : null);
            }
            detailRows.add(createsJson);
        } catch (Throwable e) {
            AgentConfig.logger.logError(StringDecoder.decode("", ""), e);
        }


        return jb;
    }

    public void addEvent(final ActionEvent event) {
        events.add(event);
    }

}
