package com.networkbench.agent.impl.background;

/**
 * The app went to the foreground or the background.
 */
public class ApplicationStateEvent {
    private final boolean foreground;
    private final long timestamp;

    public ApplicationStateEvent(boolean foreground) {
        this.foreground = foreground;
        // The wall-clock time when the event object was made, not when a listener receives it.
        this.timestamp = System.currentTimeMillis();
    }

    public boolean isForeground() {
        return foreground;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
