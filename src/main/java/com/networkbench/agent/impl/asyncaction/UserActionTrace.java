package com.networkbench.agent.impl.asyncaction;

import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * The trace of a user action (a click or selection the user made).
 */
public class UserActionTrace extends ActionTrace {
    /**
     * Adds no state; only the type marks the trace as a user action.
     */
    public UserActionTrace(NBSTraceUnit rootUnit, String pageUuid) {
        super(rootUnit, pageUuid);
    }
}
