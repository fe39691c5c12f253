package com.networkbench.agent.impl.e.c;

import com.networkbench.agent.impl.event.model.TransactionSendTask;

/**
 * Holds the transactions that the plugin listener looks at, until the next dispatch.
 */
public class EventTracker extends QueueEventSource {
    public void track(TransactionSendTask task) {
        // A null task is dropped by add and never reaches a dispatch.
        add(task);
    }
}
