package com.networkbench.agent.impl.gesture;

import android.view.MotionEvent;

import androidx.annotation.VisibleForTesting;

import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Queue;
import java.util.Stack;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TouchPoint {
    // 时间阈值300ms
    private static final int TIME_THRESHOLD = 300;
    // 空间阈值100像素
    private static final int DISTANCE_THRESHOLD = 100;

    private BaseActivity action;
    public float startX;
    public float startY;
    private long timestamp;
    public boolean consumed = false;

    public Queue<TouchSequence> pendingTouches = new ConcurrentLinkedQueue<>();

    private String activityName;

    public void setAction(BaseActivity action){
        this.action = action;
    }

    public String getActivityName(){
        return this.activityName;
    }

    /**
     * 从MotionEvent初始化
     *
     * @param event MotionEvent对象
     */
    public TouchPoint(BaseActivity action, MotionEvent event, String activityName) {
        this.action = action;
        this.startX = event.getX();
        this.startY = event.getY();
        this.timestamp = System.currentTimeMillis();
        this.activityName = activityName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isFarFrom(TouchPoint other) {
        float centerX = other.startX;
        float centerY = other.startY;
        float dx = Math.abs(this.startX - centerX);
        float dy = Math.abs(this.startY - centerY);

        return Math.sqrt(dx * dx + dy * dy) > DISTANCE_THRESHOLD;
    }

    public boolean isExpiredSince(TouchPoint other) {
        long curTimeStamp = this.timestamp;
        long lastTimeStamp = other.timestamp;

        return curTimeStamp - lastTimeStamp > getTimeout();
    }

    public ArrayList collectEvents(Stack<TouchPoint> history, int orientation) {
        ArrayList events = new ArrayList();
        TouchPoint first = history.pop();
        TouchPoint second = history.pop();

        addEventJson(events, second, orientation);
        addEventJson(events, first, orientation);
        addEventJson(events, this, orientation);

        return events;
    }

    private void addEventJson(ArrayList events, TouchPoint touch, int orientation) {
        JsonObject event = new JsonObject();
        event.add(v8.a_2.a("", ""), new JsonPrimitive(AgentConfig.getInstance().getRecordTime()));
        event.add(v8.a_2.a("", ""), new JsonPrimitive(touch.startX));
        event.add(v8.a_2.a("", ""), new JsonPrimitive(touch.startY));
        event.add(v8.a_2.a("", ""), new JsonPrimitive(orientation));
        event.add(v8.a_2.a("", ""), new JsonPrimitive(touch.getActivityName()));

        events.add(event);

    }

    public BaseActivity getAction(){
        return this.action;
    }

    @VisibleForTesting
    public int getTimeout() {
        return TIME_THRESHOLD;
    }

    @Override
    public String toString() {
        return v8.a_2.a("", "") + action
                + v8.a_2.a("", "") + timestamp
                + v8.a_2.a("", "") + startX + v8.a_2.a("", "") + startY
                + v8.a_2.a("", "") + "}";
    }
}
