package com.networkbench.agent.impl.e.c;

import com.networkbench.agent.impl.event.model.ActionEvent;

/**
 * Holds the finished HTTP transactions until the next dispatch.
 */
public class TimerEventSource extends QueueEventSource {
    public void addEvent(ActionEvent event) {
        // This is the event-model ActionEvent, not the user-action one.
        add(event);
    }
}
