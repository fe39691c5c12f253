package com.networkbench.agent.impl.data.page;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.strings.StringDecoder;
import com.networkbench.agent.impl.data.useraction.UserActionTracker;
import com.networkbench.agent.impl.util.LogUtil;

public class TouchGestureListener implements GestureDetector.OnGestureListener {
    private static final String TAG = StringDecoder.decode("", "");

    @Override
    public boolean onDown(MotionEvent e) {
        LogUtil.debug(TAG,
                StringDecoder.decode("", ""));
        UserActionTracker.currentPageInfo = new LaunchPageInfo();
        UserActionTracker.currentPageInfo.setName(StringDecoder.decode("", ""));
        UserActionTracker.currentPageInfo.setReferrer("");
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
