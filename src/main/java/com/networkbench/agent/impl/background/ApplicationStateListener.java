package com.networkbench.agent.impl.background;

/**
 * Told when the app goes to the foreground or the background.
 */
public interface ApplicationStateListener {
    /**
     * Called outside the monitor's lock, on the thread that reported the activity change.
     */
    void applicationForegrounded(ApplicationStateEvent event);

    void applicationBackgrounded(ApplicationStateEvent event);
}
