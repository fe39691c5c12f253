package com.networkbench.agent.impl.harvest.control;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Counts the agent's own storage failures by kind, for its diagnostics.
 */
public final class ErrorReporter {
    public static final int TYPE_ACTION = 1;
    private static final ErrorReporter instance = new ErrorReporter();

    private final Map<Integer, Integer> counts = new ConcurrentHashMap<>();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return instance;
    }

    /**
     * The code is not stored; only a count per type is kept, and only when count is true.
     */
    public void report(int type, int code, boolean count) {
        if (count) {
            Integer n = counts.get(type);
            counts.put(type, n == null ? 1 : n + 1);
        }
    }

    /**
     * A type that was never counted gives 0.
     */
    public int getCount(int type) {
        Integer n = counts.get(type);
        return n == null ? 0 : n;
    }
}
