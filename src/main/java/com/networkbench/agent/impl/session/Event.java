package com.networkbench.agent.impl.session;

import java.util.HashMap;
import java.util.Map;

/**
 * A session event (a gesture, a screen change) with its attributes.
 */
public class Event {
    private final String name;
    private final int type;
    private final Map<String, Object> attributes;
    /**
     * The time is taken when the object is built, not passed in by the caller.
     */
    private final long timestamp = System.currentTimeMillis();

    public Event(String name, int type, Map<String, Object> attributes) {
        this.name = name;
        this.type = type;
        // A null map becomes an empty one, so getAttributes never returns null.
        this.attributes = attributes == null ? new HashMap<String, Object>() : attributes;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
