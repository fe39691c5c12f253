package com.networkbench.agent.impl.event.queue;

import com.networkbench.agent.impl.event.EventType;
import com.networkbench.agent.impl.event.model.TransactionEvent;

public class TransactionEventQueue extends EventQueueImpl {

    public TransactionEventQueue() {
        super(EventType.TRANSACTION);
    }

    public void add(TransactionEvent event) {
        super.add(event);
    }

}
