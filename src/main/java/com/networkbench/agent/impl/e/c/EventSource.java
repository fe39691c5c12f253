package com.networkbench.agent.impl.e.c;

import com.networkbench.agent.impl.event.Event2;

import java.util.Collection;

/**
 * Something the event hub collects events from on each dispatch.
 */
public interface EventSource {
    /**
     * QueueEventSource returns an empty list, never null, when nothing is queued.
     */
    Collection<Event2> getEvents();
}
