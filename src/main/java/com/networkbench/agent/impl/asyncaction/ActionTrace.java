package com.networkbench.agent.impl.asyncaction;

import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * The trace of one action: its root unit, on the page it happened on.
 */
public class ActionTrace {
    private final NBSTraceUnit rootUnit;
    private final String pageUuid;

    public ActionTrace(NBSTraceUnit rootUnit, String pageUuid) {
        this.rootUnit = rootUnit;
        this.pageUuid = pageUuid;
    }

    public NBSTraceUnit getRootUnit() {
        return rootUnit;
    }

    public String getPageUuid() {
        return pageUuid;
    }

    /**
     * Both times come from the root unit, so rootUnit must not be null.
     */
    public long getStartTime() {
        return rootUnit.entryTimestamp;
    }

    public long getEndTime() {
        return rootUnit.exitTimestamp;
    }

    /**
     * Overwrites the exit time, so a later call wins.
     */
    public void end(long time) {
        rootUnit.exitTimestamp = time;
    }
}
