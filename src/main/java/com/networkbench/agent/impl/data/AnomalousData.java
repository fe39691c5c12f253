package com.networkbench.agent.impl.data;

import com.networkbench.agent.impl.util.ContentTypeUtil;
import com.networkbench.com.google.gson.JsonArray;

/**
 * An abnormal event (crash or ANR) as the anomalous callback reports it: thread, throwable and stacks.
 */
public class AnomalousData {
    public final int type;
    private final String throwable;
    private final long threadId;
    private final String threadName;
    private final JsonArray allStacktrace;

    public AnomalousData(int type, String throwable, Thread thread) {
        this.type = type;
        // A null throwable is kept as an empty string.
        this.throwable = throwable == null ? "" : throwable;
        // thread must not be null. Only its id and name are kept, not the Thread.
        this.threadId = thread.getId();
        this.threadName = thread.getName();
        // The stacks of all threads are taken at construction, so build this right when the event
        // happens.
        this.allStacktrace = ContentTypeUtil.getThreadsInfo();
    }

    public String getThrowable() {
        return throwable;
    }

    public long getThreadId() {
        return threadId;
    }

    public String getThreadName() {
        return threadName;
    }

    /** The loaded native images; this agent loads none. */
    public JsonArray getImageUuid() {
        // Returns a new empty array on each call.
        return new JsonArray();
    }

    public JsonArray getAllStacktrace() {
        return allStacktrace;
    }
}
