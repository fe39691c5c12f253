package com.networkbench.agent.impl.event;

/**
 * An event with the time it happened, as the event hub dispatches them.
 */
public interface Event2 extends Event {
    @Override
    EventType getType();

    /**
     * Milliseconds since the epoch, as BaseEvent takes from currentTimeMillis.
     */
    long getTimestamp();
}
