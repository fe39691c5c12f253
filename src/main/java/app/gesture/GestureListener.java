package app.gesture;

import android.view.MotionEvent;

import touch.GestureHelper.GesturePointer;

/**
 * 手势事件回调接口
 */
public interface GestureListener {
    /** 手指按下 */
    void onDown(MotionEvent e);

    /** 触摸开始 */
    void onTouchStart(MotionEvent e, GesturePointer pointer);

    /**
     * 滑动
     *
     * @param e          当前触摸点
     * @param offsetHInt 横向偏移
     * @param offsetVInt 纵向偏移
     */
    void onScroll(MotionEvent e, float offsetHInt, float offsetVInt);

    /**
     * 惯性滑动
     *
     * @param e1        起始触摸点
     * @param e2        当前触摸点
     * @param velocityH 横向速度
     * @param velocityV 纵向速度
     */
    void onFling(MotionEvent e1, MotionEvent e2, float velocityH, float velocityV);

    /** 缩放 */
    void onPinch(MotionEvent e, float scaleH, float scaleV);

    /** 触摸结束 */
    void onTouchEnd(MotionEvent e, GesturePointer pointer);

    /** 长按 */
    void onLongPress(MotionEvent e);

    void onSingleTapped(MotionEvent e);

    void onDoubleTapped(MotionEvent e);
}
