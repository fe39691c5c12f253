package com.networkbench.agent.impl.event.queue;

import com.networkbench.agent.impl.event.Event;
import com.networkbench.agent.impl.event.EventType;

import java.util.Collection;

public interface EventQueue {

    EventType getType();

    Collection<Event> drain();

    void add(Event event);
}
