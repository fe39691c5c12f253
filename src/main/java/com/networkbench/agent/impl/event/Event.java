package com.networkbench.agent.impl.event;

/**
 * An event of some kind, as the event queues hold them.
 */
public interface Event {
    /**
     * Event2 adds the timestamp the sources and hub rely on.
     */
    EventType getType();
}
