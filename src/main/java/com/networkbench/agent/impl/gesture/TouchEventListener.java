package com.networkbench.agent.impl.gesture;

import android.view.KeyEvent;
import android.view.MotionEvent;

public interface TouchEventListener {
    void onMotionEvent(MotionEvent event);
    void onKeyEvent(KeyEvent event);
}
