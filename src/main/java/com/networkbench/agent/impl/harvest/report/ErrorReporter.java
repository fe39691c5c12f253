package com.networkbench.agent.impl.harvest.report;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Counts the crash store's write failures, for the agent's diagnostics.
 */
public final class ErrorReporter {
    public static final int reportType = 2;
    private static final ErrorReporter instance = new ErrorReporter();

    private final Map<Integer, Integer> counts = new ConcurrentHashMap<>();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return instance;
    }

    /**
     * The code is not stored; with count false nothing is recorded.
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
