package com.networkbench.agent.impl.sampling;

/**
 * One sample of the main thread's stack, with the time it was taken.
 */
public class TransactionRecord {
    private final long timestamp;
    private final StackTraceElement[] stackTrace;

    /**
     * The array is kept as passed, and getStackTrace hands out that same array.
     */
    public TransactionRecord(long timestamp, StackTraceElement[] stackTrace) {
        this.timestamp = timestamp;
        this.stackTrace = stackTrace;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public StackTraceElement[] getStackTrace() {
        return stackTrace;
    }
}
