package com.networkbench.agent.impl.event.queue;

import com.networkbench.agent.impl.event.Event;
import com.networkbench.agent.impl.event.EventType;

public class ErrorEventQueue extends EventQueueImpl {
    public ErrorEventQueue() {
        super(EventType.ERROR);
    }

    @Override
    public void add(Event event) {
        super.add(event);
    }
}
