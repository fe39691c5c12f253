package com.networkbench.agent.impl.gesture;

import android.view.MotionEvent;

import com.networkbench.agent.impl.session.screen.NBSMotionEvent;

import java.util.LinkedList;

public class TouchSequence extends TouchPoint {
    private static final String TAG = v8.a_2.a("", "");

    private LinkedList<NBSMotionEvent> motionEvents = new LinkedList<>();
    private long startTime;

    public TouchSequence(BaseActivity action, MotionEvent event, String activityName, long timeStamp) {
        super(action, event, activityName);
        motionEvents.add(new NBSMotionEvent().conversionMotionEvent(event, getTimestamp()));
        startTime = timeStamp;
    }

    public void addMotionEvent(MotionEvent event) {
        if (consumed) return;
        if (event != null) {
            NBSMotionEvent nbsEvent = new NBSMotionEvent().conversionMotionEvent(event, System.currentTimeMillis());
            motionEvents.add(nbsEvent);
        }
    }

    public LinkedList<NBSMotionEvent> getMotionEvents() {
        return this.motionEvents;
    }

    public long getStartTime(){
        return  this.startTime;
    }
}
