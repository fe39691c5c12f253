package com.networkbench.agent.impl.data.useraction;

import com.networkbench.agent.impl.asyncaction.ActionTrace;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.Map;

/**
 * One user action (a click, a selection): its name, when it started and ended, and its custom params.
 */
public class ActionEvent extends HarvestableArray {
    /** the state bits of a user action */
    public enum Status {
        /**
         * Powers of two, so states can be OR-ed into one int. For example, SLOW with ERROR is 3.
         */
        NORMAL(0),
        SLOW(1),
        ERROR(2),
        FAILURE(4);

        private final int value;

        Status(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    public final String name;
    /**
     * Public and mutable. Filled after construction and written in HashMap order, not insertion
     * order.
     */
    public final Map<String, String> params = new HashMap<>();
    private final long startTime;
    private long endTime;
    private final boolean timed;

    public ActionEvent(long startTime, long endTime, String name, boolean timed) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name == null ? "" : name;
        this.timed = timed;
    }

    public ActionEvent(ActionTrace trace, String name) {
        // Copies the trace's times once, so later trace changes do not follow. Never timed.
        this(trace.getStartTime(), trace.getEndTime(), name, false);
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public boolean isTimed() {
        return timed;
    }

    /** How long the action took; 0 while it has not ended. */
    public long getDuration() {
        // Also 0 if the end is before the start. Example: start 1000 and end 1250 give 250.
        return endTime > startTime ? endTime - startTime : 0;
    }

    @Override
    public JsonArray asJsonArray() {
        JsonArray array = new JsonArray();
        // Fields are positional: name, start, duration, params. Readers depend on this order.
        array.add(new JsonPrimitive(name));
        // The start is in server time, while the duration is a plain difference.
        array.add(new JsonPrimitive(AgentConfig.getInstance().toServerTime(startTime)));
        array.add(new JsonPrimitive(getDuration()));
        JsonArray paramArray = new JsonArray();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Each param is written as key=value, and a null value prints as "null".
            paramArray.add(new JsonPrimitive(entry.getKey() + "=" + entry.getValue()));
        }
        array.add(paramArray);
        return array;
    }
}
