package com.networkbench.agent.impl.event.queue;

import com.networkbench.agent.impl.event.Event;
import com.networkbench.agent.impl.event.EventType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class EventQueueImpl implements EventQueue {
    private final ArrayList<Event> events;
    private final EventType type;

    public EventQueueImpl(EventType type) {
        this.events = new ArrayList();
        this.type = type;
    }

    @Override
    public EventType getType() {
        return type;
    }

    @Override
    public Collection<Event> drain() {
        synchronized (events) {
            if (events.size() == 0) {
                return Collections.emptyList();
            }
            ArrayList newEvents = new ArrayList(this.events);
            events.clear();
            return newEvents;
        }
    }

    @Override
    public void add(Event event) {
        synchronized (events) {
            if (event != null)
                events.add(event);
        }
    }

}
