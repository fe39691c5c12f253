package com.networkbench.agent.impl.data.type;

import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.instrumentation.NBSUnit;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The trace of one page load: its root unit (the page), the units traced under it, and when the page was
 * entered (load finished) and left.
 */
public class PageTraceData {
    public String aliasName;

    private final NBSTraceUnit rootUnit;
    /**
     * Insertion order: the root first, then units as added. asJson lists them in this order.
     */
    private final Map<UUID, NBSUnit> units = new LinkedHashMap<>();
    private final Map<String, Object> extraMap = new HashMap<>();
    private final Map<String, String> metaData = new HashMap<>();
    private long entryTime;
    private long exitTime;

    public PageTraceData(NBSTraceUnit rootUnit) {
        this.rootUnit = rootUnit;
        // The root is a unit too, so getFinishTime and asJson include it.
        units.put(rootUnit.myUUID, rootUnit);
    }

    public NBSTraceUnit getRootUnit() {
        return rootUnit;
    }

    public Map<UUID, NBSUnit> getUnits() {
        return units;
    }

    public Map<String, Object> getExtraMap() {
        return extraMap;
    }

    public Map<String, String> getMetaData() {
        return metaData;
    }

    public long getStartTime() {
        // The root's entry is the zero point for all offsets below.
        return rootUnit.entryTimestamp;
    }

    public long getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(long entryTime) {
        this.entryTime = entryTime;
        // The entry marks the end of the load. It pushes the root's exit forward to at least this
        // time, never back.
        rootUnit.exitTimestamp = Math.max(rootUnit.exitTimestamp, entryTime);
    }

    public long getExitTime() {
        return exitTime;
    }

    public void setExitTime(long exitTime) {
        this.exitTime = exitTime;
    }

    /** From the page's start to the moment it was shown. */
    public long getLoadTime() {
        // 0 until the entry time is set. Example: start 1000 and entry 1350 give 350.
        return entryTime > 0 ? entryTime - getStartTime() : 0;
    }

    /** From the page's start to the end of its last traced unit. */
    public long getFinishTime() {
        // The latest of the entry time and every unit's exit; open units (exit 0) never lower it.
        // Example: start 1000, entry 1350 and a unit ending at 1600 give 600.
        long end = entryTime;
        for (NBSUnit unit : units.values()) {
            end = Math.max(end, unit.exitTimestamp);
        }
        return end > 0 ? end - getStartTime() : 0;
    }

    /** Adds a unit under the page that ran for elapse milliseconds, ending now. */
    public void addTrace(long elapse, String name, SlowStartState.CallType callType) {
        // The start is back-dated by elapse. The exit is read later, so the span is at least
        // elapse.
        NBSTraceUnit unit = new NBSTraceUnit(System.currentTimeMillis() - elapse);
        unit.exitTimestamp = System.currentTimeMillis();
        unit.metricName = name;
        unit.callType = callType.getValue();
        // Always placed directly under the root, never under another unit.
        unit.parentUUID = rootUnit.myUUID;
        units.put(unit.myUUID, unit);
    }

    public JsonArray asJson() {
        JsonArray array = new JsonArray();
        for (NBSUnit unit : units.values()) {
            JsonObject object = new JsonObject();
            object.add("id", new JsonPrimitive(unit.myUUID.toString()));
            // The root has no parent and gets an empty string.
            object.add("parent", new JsonPrimitive(unit.parentUUID == null ? "" : unit.parentUUID.toString()));
            object.add("name", new JsonPrimitive(unit.metricName == null ? "" : unit.metricName));
            object.add("start", new JsonPrimitive(unit.entryTimestamp - getStartTime()));
            // An open unit (exit 0) reports end 0 rather than a negative offset.
            object.add("end", new JsonPrimitive(unit.exitTimestamp > 0 ? unit.exitTimestamp - getStartTime() : 0));
            object.add("thread", new JsonPrimitive(unit.threadName == null ? "" : unit.threadName));
            array.add(object);
        }
        return array;
    }

    /** The merged trace of several loads of the same page, with its entry and exit. */
    public JsonObject asMergedJson() {
        JsonObject object = new JsonObject();
        // The entry here is the load time, an offset from the start.
        object.add("entry", new JsonPrimitive(getLoadTime()));
        // 0 until setExitTime is called.
        object.add("exit", new JsonPrimitive(exitTime > 0 ? exitTime - getStartTime() : 0));
        object.add("units", asJson());
        return object;
    }
}
