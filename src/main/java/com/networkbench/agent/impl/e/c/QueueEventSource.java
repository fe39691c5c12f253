package com.networkbench.agent.impl.e.c;

import com.networkbench.agent.impl.event.Event2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * An event source that hands out, once, the events added to it since the last dispatch.
 */
public class QueueEventSource implements EventSource {
    private final List<Event2> events = new ArrayList<>();

    protected void add(Event2 event) {
        if (event == null) {
            return;
        }
        // Locked on the list itself, so an add never interleaves with a drain.
        synchronized (events) {
            events.add(event);
        }
    }

    @Override
    public Collection<Event2> getEvents() {
        synchronized (events) {
            if (events.isEmpty()) {
                // A shared immutable empty list. Callers must not add to it.
                return Collections.emptyList();
            }
            // Copy then clear under one lock, so each event goes out exactly once. Later ones wait
            // for the next dispatch.
            List<Event2> drained = new ArrayList<>(events);
            events.clear();
            return drained;
        }
    }
}
