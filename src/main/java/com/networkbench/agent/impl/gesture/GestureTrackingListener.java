package com.networkbench.agent.impl.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.util.AgentLog;

public class GestureTrackingListener implements
        GestureDetector.OnDoubleTapListener,
        GestureDetector.OnGestureListener {
    private static final String TAG = v8.a_2.a("", "");
    private long lastEventTime;

    public TouchSequence currentSequence;
    private GestureRecorder recorder;

    public GestureTrackingListener(GestureRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        AgentLog.debug(TAG, v8.a_2.a("", ""));
        if (currentSequence == null) return false;
        currentSequence.setAction(BaseActivity.DOUBLE_TAP);
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        AgentLog.debug(TAG, v8.a_2.a("", ""));
        if (currentSequence == null) return false;
        currentSequence.setAction(BaseActivity.DOUBLE_TAP_EVENT);
        if (currentSequence.getMotionEvents().size() < 1) {
            currentSequence.addMotionEvent(e);
        }
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        AgentLog.debug(TAG, v8.a_2.a("", ""));
        if (currentSequence != null) {
            if (!currentSequence.consumed) {
                currentSequence.consumed = true;
            }
        }
        currentSequence = new TouchSequence(BaseActivity.DOWN, e, Harvest.currentActivityOrFragmentName, System.currentTimeMillis());
        recordTouch(currentSequence);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        AgentLog.debug(TAG, v8.a_2.a("", ""));
        if (currentSequence == null) return false;
        currentSequence.addMotionEvent(e2);
        currentSequence.consumed = true;
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        AgentLog.debug(TAG, v8.a_2.a("", ""));
        if (currentSequence == null) return;
        currentSequence.consumed = true;
    }

    /**
     * 当手指在屏幕上膜改变，滑动列表时主要响应该事件
     *
     * @param e1        The first down motion event that started the scrolling.
     * @param e2        The move motion event that triggered the current onScroll.
     * @param distanceX The distance along the X axis that has been scrolled since the last call to onScroll. This is NOT the distance between e1 and e2.
     * @param distanceY The distance along the Y axis that has been scrolled since the last call to onScroll. This is NOT the distance between e1 and e2.
     * @return
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        AgentLog.debug(TAG, v8.a_2.a("", ""));
        if (currentSequence == null) return false;
        long elapsed = System.currentTimeMillis() - currentSequence.getTimestamp();
        if (elapsed >= 300) { // 持续超过300ms时结束当前scroll段，后续scroll分段处理
            currentSequence.consumed = true;
            currentSequence = new TouchSequence(BaseActivity.SCROLL, e2, Harvest.currentActivityOrFragmentName, System.currentTimeMillis());
            recordTouch(currentSequence);
        } else {
            currentSequence.addMotionEvent(e2);
        }
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        AgentLog.debug(TAG, v8.a_2.a("", ""));
        if (currentSequence == null) return false;
        currentSequence.consumed = true;
        return false;
    }

    private void recordTouch(TouchSequence tp) {
        recorder.handleTouch(tp);
    }

    @Override
    public void onShowPress(MotionEvent e) {
        AgentLog.debug(TAG, v8.a_2.a("", ""));
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        AgentLog.debug(TAG, v8.a_2.a("", ""));
        return false;
    }

}
