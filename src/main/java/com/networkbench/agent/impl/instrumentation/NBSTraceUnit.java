package com.networkbench.agent.impl.instrumentation;

import android.os.Looper;

import com.networkbench.agent.impl.data.type.TraceUnitType;

/**
 * A trace unit with its kind: how it was called, which segment and node of the trace it is.
 */
public class NBSTraceUnit extends NBSUnit {
    public int callType;
    public int segmentType;
    public int nodeType;
    public TraceUnitType unitType = TraceUnitType.TRACE;
    public boolean shouldPushPop;

    public NBSTraceUnit() {
        // The entry time is taken when the unit is made.
        this(System.currentTimeMillis());
    }

    public NBSTraceUnit(long entryTimestamp) {
        this.entryTimestamp = entryTimestamp;
        // Booked on the constructing thread; setUnitThreadWithUIThread() can move it to the main
        // thread.
        Thread thread = Thread.currentThread();
        this.threadName = thread.getName();
        this.threadId = thread.getId();
    }

    /** Books the unit on the main thread, where page work runs. */
    public void setUnitThreadWithUIThread() {
        // Takes the main looper's thread, whatever thread calls this.
        Thread main = Looper.getMainLooper().getThread();
        this.threadName = main.getName();
        this.threadId = main.getId();
    }
}
