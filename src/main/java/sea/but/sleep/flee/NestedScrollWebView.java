package sea.but.sleep.flee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

public class NestedScrollWebView extends WebView implements NestedScrollingChild {

    public static final String logTag = NestedScrollWebView.class.getSimpleName();

    // -- nested scroll coordinator.
    public NestedScrollingChildHelper childHelper;
    public final int[] parentOffset = new int[2];
    public final int[] consumed = new int[2];

    public int lastMotionY;
    public int nestedOffsetY;

    public NestedScrollWebView(Context context) {
        super(context);
        initHelper();
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper();
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHelper();
    }

    public final void initHelper() {
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MotionEvent tempMotion = MotionEvent.obtain(event);
        final int action = MotionEventCompat.getActionMasked(event);

        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0;
        }

        final int y = (int) event.getY();
        event.offsetLocation(0, nestedOffsetY);
        tempMotion.offsetLocation(0, nestedOffsetY);

        boolean result = false;
        switch (action) {
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The gesture ends or the pointers change, stop the nested scroll.
                stopNestedScroll();
                result = super.onTouchEvent(event);
                break;

            case MotionEvent.ACTION_DOWN:
                lastMotionY = y;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                result = super.onTouchEvent(event);
                break;

            case MotionEvent.ACTION_MOVE:
                int deltaY = lastMotionY - y;

                // Dispatch scrolling pre-event.
                if (dispatchNestedPreScroll(0, deltaY, consumed, parentOffset)) {
                    deltaY -= consumed[1];
                    tempMotion.offsetLocation(0, parentOffset[1]);
                    nestedOffsetY += parentOffset[1];
                }

                // Update drag position based on amount scrolled while child consumed.
                lastMotionY = y - parentOffset[1];
                final int oldY = getScrollY();
                final int newScrollY = Math.max(0, oldY + deltaY);
                final int dyConsumed = newScrollY - oldY;
                final int dyUnconsumed = deltaY - dyConsumed;
                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, parentOffset)) {
                    lastMotionY = lastMotionY - parentOffset[1];
                    tempMotion.offsetLocation(0, parentOffset[1]);
                    nestedOffsetY += parentOffset[1];
                }

                result = super.onTouchEvent(tempMotion);
                tempMotion.recycle();
                break;
        }

        return result;
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    // Before trigger First Step to nested scrolling.
    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    // Trigger Second Step to nested the rest scrolling.
    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }
}
