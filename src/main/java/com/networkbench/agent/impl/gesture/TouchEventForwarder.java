package com.networkbench.agent.impl.gesture;

import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;

public class TouchEventForwarder implements TouchEventListener {
    private GestureDetector detector;

    public TouchEventForwarder(GestureDetector detector) {
        this.detector = detector;
    }

    @Override
    public void onMotionEvent(MotionEvent motionEvent) {
        detector.onTouchEvent(motionEvent);
    }

    @Override
    public void onKeyEvent(KeyEvent keyEvent) {

    }
}
