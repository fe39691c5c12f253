package com.networkbench.agent.impl.asyncaction;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the action traces that are running and ends them.
 */
public final class ActionTraceManager {
    private static final ActionTraceManager instance = new ActionTraceManager();

    /**
     * Copy-on-write lets readers iterate safely while traces are added or removed. Membership uses
     * equals.
     */
    private final List<ActionTrace> running = new CopyOnWriteArrayList<>();

    private ActionTraceManager() {
    }

    public static ActionTraceManager getInstance() {
        return instance;
    }

    public void startAction(ActionTrace trace) {
        // Null traces and traces already running are ignored.
        if (trace != null && !running.contains(trace)) {
            running.add(trace);
        }
    }

    public void endAction(ActionTrace trace, long endTime) {
        if (trace != null) {
            // The end time is set even for a trace that was never started or already ended.
            trace.end(endTime);
            running.remove(trace);
        }
    }

    public boolean isRunning(ActionTrace trace) {
        return running.contains(trace);
    }
}
