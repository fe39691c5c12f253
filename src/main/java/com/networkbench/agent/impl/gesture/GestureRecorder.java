package com.networkbench.agent.impl.gesture;

import android.content.res.Configuration;

import androidx.annotation.VisibleForTesting;

import com.networkbench.agent.impl.harvest.HarvestData;
import com.networkbench.agent.impl.session.Event;
import com.networkbench.agent.impl.session.screen.NBSScreenShotController;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.AgentLog;

import java.util.ArrayList;
import java.util.Stack;

public class GestureRecorder {

    private static final String TAG = v8.a_2.a("", "");
    private static final int TAP_TIMEOUT_MS = 300;
    private static final int MAX_SEQUENCE_MS = 10_000;

    public TouchPoint activeTouch;
    public boolean reported = false;
    private long lastTimestamp = 0L;

    @VisibleForTesting
    public Stack<TouchPoint> history = new Stack<>();
    @VisibleForTesting
    public TouchPoint lastTouch;
    @VisibleForTesting
    public TouchPoint prevTouch;

    private void reportGesture(TouchPoint current) {
        Event event = new Event(v8.a_2.a("", ""), 3, null);
        ArrayList events = current.collectEvents(history, getOrientation());
        event.getAttributes().put(v8.a_2.a("", ""), events);
        HarvestData.getSpanDatas().addEvent(event);
        history.clear();
    }

    public void handleTouch(TouchSequence touch) {
        AgentLog.debug(TAG, v8.a_2.a("", "") + touch.toString());

        dispatchTouch(touch);

        process(touch);
    }

    @VisibleForTesting
    public void dispatchTouch(TouchSequence current) {
        if (isWithinTapInterval(current)) {
            AgentLog.debug(TAG, v8.a_2.a("", "") + current.getAction().name());
            activeTouch.pendingTouches.add(current);
        } else {
            AgentLog.debug(TAG, v8.a_2.a("", "") + current.getAction());
            activeTouch = current;

            takeScreenshot(System.currentTimeMillis(), current);
        }
    }

    @VisibleForTesting
    public void trackTouch(TouchPoint current) {
        if (AgentConfig.disabledState != 0) {
            AgentLog.debug(TAG, v8.a_2.a("", ""));
            return;
        }
        if (lastTouch != null && prevTouch != null) {
            if (isDoubleTap(current)) {
                if (!reported) {
                    reportGesture(current);
                    reported = true;
                }
            } else {
                reported = false;
                while (history.size() > 1) {
                    history.remove(0);
                }
            }
        }
        history.add(current);
        prevTouch = lastTouch;
        lastTouch = current;
    }

    @VisibleForTesting
    public boolean isDoubleTap(TouchPoint current) {
        return !(
                current.isExpiredSince(lastTouch) ||
                        lastTouch.isExpiredSince(prevTouch) ||
                        prevTouch.isFarFrom(lastTouch) ||
                        lastTouch.isFarFrom(current)
        );
    }

    public void process(TouchPoint touchPoint) {
        if (!AgentConfig.getInstance().isGestureTrackingEnabled()) {
            return;
        }
        if (touchPoint.getAction() == BaseActivity.RESET) {
            AgentLog.debug(TAG, v8.a_2.a("", ""));
            reset();
            return;
        }

        if (!isDownAction(touchPoint.getAction())) {
            AgentLog.debug(TAG, v8.a_2.a("", "") + touchPoint.getAction());
            return;
        }

        trackTouch(touchPoint);
    }

    private void reset() {
        history.clear();
        prevTouch = null;
        lastTouch = null;
    }

    @VisibleForTesting
    public boolean isWithinTapInterval(TouchPoint point) {
        AgentLog.debug(TAG, v8.a_2.a("", "") + point.getTimestamp());
        // 300ms点击间隔
        long diff = point.getTimestamp() - lastTimestamp;
        if (diff < getTapInterval()) {
            AgentLog.debug(TAG, v8.a_2.a("", "") + lastTimestamp);
            return true;
        } else {
            lastTimestamp = point.getTimestamp();
            AgentLog.debug(TAG, v8.a_2.a("", "") + lastTimestamp);
            return false;
        }
    }

    @VisibleForTesting
    public void takeScreenshot(long time, TouchSequence motionPath) {
        NBSScreenShotController.getShotController(NBSScreenShotController.ShotControllerType.SCREEN_SHOT_TYPE)
                .doShot(time, motionPath, null);
    }

    @VisibleForTesting
    public int getOrientation() {
        // 判断横竖屏，0:竖屏 1:其他
        boolean portrait = AgentConfig.getInstance().getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        int orientation = 1;
        if (portrait) {
            orientation = 0;
        }
        return orientation;
    }

    private boolean isDownAction(BaseActivity action) {
        return action == BaseActivity.DOWN;
    }

    public int getTapInterval() {
        return TAP_TIMEOUT_MS;
    }

    @VisibleForTesting
    public int getMaxSequenceDuration() {
        return MAX_SEQUENCE_MS;
    }
}
