package com.networkbench.agent.impl.event;

/**
 * The common part of the agent's events: kind and time.
 */
public class BaseEvent implements Event2 {
    private final EventType type;
    private long timestamp;

    public BaseEvent(EventType type) {
        this.type = type;
        // Defaults to the creation time. Subclasses overwrite it with when the event really
        // happened.
        this.timestamp = System.currentTimeMillis();
    }

    @Override
    public EventType getType() {
        return type;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "Event{type=" + type + ", timestamp=" + timestamp + '}';
    }
}
