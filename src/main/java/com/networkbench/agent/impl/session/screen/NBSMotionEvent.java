package com.networkbench.agent.impl.session.screen;

import android.view.MotionEvent;

/**
 * A touch point of a gesture: where and when, and its action.
 */
public class NBSMotionEvent {
    public float x;
    public float y;
    public int action;
    public long timestamp;

    /**
     * Overwrites this object and returns it. x and y are raw screen coordinates, and the action
     * carries no pointer index.
     */
    public NBSMotionEvent conversionMotionEvent(MotionEvent event, long timestamp) {
        this.x = event.getRawX();
        this.y = event.getRawY();
        this.action = event.getActionMasked();
        this.timestamp = timestamp;
        return this;
    }
}
