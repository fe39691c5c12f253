package com.networkbench.agent.impl.e.c;

import com.networkbench.agent.impl.event.model.HttpErrorEvent;

/**
 * Holds the failed HTTP transactions until the next dispatch.
 */
public class SceneCollector extends QueueEventSource {
    public void addError(HttpErrorEvent event) {
        // Queued until the next getEvents; a null event is dropped.
        add(event);
    }
}
