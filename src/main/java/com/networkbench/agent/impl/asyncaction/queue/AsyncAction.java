package com.networkbench.agent.impl.asyncaction.queue;

import com.networkbench.agent.impl.asyncaction.listener.AsyncActionListener;

/**
 * One record in the async queue: it collects the async work that finishes while it waits, then commits.
 */
public class AsyncAction {
    private final AsyncActionListener listener;
    private volatile boolean closed;

    public AsyncAction(AsyncActionListener listener) {
        this.listener = listener;
    }

    public boolean isCompleted() {
        // A timed-out listener counts as complete before onComplete has closed it.
        return closed || listener.isTimeout();
    }

    public void onComplete() {
        // Once closed, later calls do nothing, so the record cannot be committed twice in
        // sequence.
        if (!closed) {
            closed = true;
            if (!listener.shouldDiscard()) {
                listener.commit();
            }
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public void onEvent(long time, String name) {
        // Work finishing after the record closed is dropped.
        if (!closed) {
            listener.onAsyncFinished(time, name);
        }
    }
}
