package com.networkbench.agent.impl.background;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows whether the app is in the foreground (an activity started) and tells its listeners of each change.
 */
public final class NBSApplicationStateMonitor {
    private static final NBSApplicationStateMonitor instance = new NBSApplicationStateMonitor();

    private final List<ApplicationStateListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Counts activities between start and stop. Only the change to or from zero moves the
     * foreground state.
     */
    private int startedActivities;
    private boolean foreground;

    private NBSApplicationStateMonitor() {
    }

    public static NBSApplicationStateMonitor getInstance() {
        return instance;
    }

    public void addApplicationStateListener(ApplicationStateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeApplicationStateListener(ApplicationStateListener listener) {
        listeners.remove(listener);
    }

    public boolean isForeground() {
        return foreground;
    }

    public void activityStarted() {
        boolean changed;
        synchronized (this) {
            startedActivities++;
            // Only the first start after being in the background fires the event. For example, A
            // starts (1, event), then B starts (2, no event).
            changed = !foreground;
            foreground = true;
        }
        // Listeners are called outside the lock, so a listener that calls back into the monitor
        // cannot deadlock on it.
        if (changed) {
            ApplicationStateEvent event = new ApplicationStateEvent(true);
            for (ApplicationStateListener listener : listeners) {
                listener.applicationForegrounded(event);
            }
        }
    }

    public void activityStopped() {
        boolean changed;
        synchronized (this) {
            // The count is clamped at 0, so an unmatched stop cannot make it negative.
            startedActivities = Math.max(0, startedActivities - 1);
            // Background is reported only when the count reaches 0. For example, A stops (1,
            // nothing), then B stops (0, event).
            changed = foreground && startedActivities == 0;
            if (changed) {
                foreground = false;
            }
        }
        if (changed) {
            ApplicationStateEvent event = new ApplicationStateEvent(false);
            for (ApplicationStateListener listener : listeners) {
                listener.applicationBackgrounded(event);
            }
        }
    }
}
