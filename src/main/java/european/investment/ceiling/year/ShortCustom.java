package european.investment.ceiling.year;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * 该自定义布局主要用于拦截滑动事件
 */
public class ShortCustom extends LinearLayout {
    public int downX;
    public int downY;
    public int touchSlop;
    public ShortCustom(Context context) {
        super(context);
        initTouchSlop();
    }

    public ShortCustom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop();
    }

    public ShortCustom(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchSlop();
    }

    public final void initTouchSlop() {
        touchSlop = 10;
    }

    /**
     * 事件拦截
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean isIntercepted = false;
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
           break;

            case MotionEvent.ACTION_MOVE:
                int deltaX = x - downX;
                int deltaY = y - downY;
                if (Math.abs(deltaX) > touchSlop || Math.abs(deltaY) > touchSlop) {
                    isIntercepted = true;
                }
                break;

            case MotionEvent.ACTION_UP:
                break;
        }

        return isIntercepted;
    }


}
