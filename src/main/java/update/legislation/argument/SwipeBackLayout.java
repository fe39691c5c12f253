package update.legislation.argument;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * The swipe-back frame of a side-sheet screen: it wraps the activity's content, and a drag that starts at the tracked
 * edge slides the content away; let go past the threshold (or scrollToFinishActivity) and the activity finishes.
 * Edge flags are ViewDragHelper's (1 left, 2 right); the listener hears the drag state and how far it has gone.
 */
public class SwipeBackLayout extends FrameLayout {

    public interface SwipeListener {
        void onScrollStateChange(int state, float scrollPercent);

        void onEdgeTouch(int edgeFlag);

        void onScrollOverThreshold();
    }

    public static final float SCROLL_THRESHOLD = 0.3f;

    public Activity activity;
    public View contentView;
    public ViewDragHelper dragHelper;
    public boolean enableGesture = true;
    public int edgeFlag = ViewDragHelper.EDGE_LEFT;
    public int trackingEdge;
    public float scrollPercent;
    public boolean overThreshold;
    public Drawable shadow;
    public SwipeListener swipeListener;

    public SwipeBackLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(edgeFlag);
    }

    // Moves the activity's content into this frame, which takes its place in the window.
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        decor.addView(this);
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    public void setEdgeSize(int size) {
        dragHelper.setEdgeSize(size);
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        edgeFlag = edgeFlags;
        dragHelper.setEdgeTrackingEnabled(edgeFlags);
    }

    public void setShadow(int resId, int edgeFlag) {
        shadow = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    public void setSwipeListener(SwipeListener listener) {
        swipeListener = listener;
    }

    // Slides the content out by the tracked edge; the activity finishes once it has left.
    public void scrollToFinishActivity() {
        if (contentView == null) {
            if (activity != null) {
                activity.finish();
            }
            return;
        }
        int width = contentView.getWidth();
        trackingEdge = (edgeFlag & ViewDragHelper.EDGE_RIGHT) != 0 ? ViewDragHelper.EDGE_RIGHT : ViewDragHelper.EDGE_LEFT;
        int left = trackingEdge == ViewDragHelper.EDGE_RIGHT ? -width : width;
        overThreshold = true;
        if (dragHelper.smoothSlideViewTo(contentView, left, 0)) {
            invalidate();
        } else if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enableGesture) {
            return super.onInterceptTouchEvent(event);
        }
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean ret = super.drawChild(canvas, child, drawingTime);
        if (child == contentView && shadow != null && scrollPercent > 0) {
            int w = shadow.getIntrinsicWidth() > 0 ? shadow.getIntrinsicWidth() : 1;
            if (trackingEdge == ViewDragHelper.EDGE_RIGHT) {
                shadow.setBounds(child.getRight(), child.getTop(), child.getRight() + w, child.getBottom());
            } else {
                shadow.setBounds(child.getLeft() - w, child.getTop(), child.getLeft(), child.getBottom());
            }
            shadow.draw(canvas);
        }
        return ret;
    }

    public class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View view, int pointerId) {
            boolean edgeTouched = dragHelper.isEdgeTouched(edgeFlag, pointerId);
            if (edgeTouched) {
                trackingEdge = dragHelper.isEdgeTouched(ViewDragHelper.EDGE_RIGHT, pointerId) ? ViewDragHelper.EDGE_RIGHT : ViewDragHelper.EDGE_LEFT;
                overThreshold = false;
                if (swipeListener != null) {
                    swipeListener.onEdgeTouch(trackingEdge);
                }
            }
            return view == contentView && edgeTouched;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return 1;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (trackingEdge == ViewDragHelper.EDGE_RIGHT) {
                return Math.min(0, Math.max(left, -child.getWidth()));
            }
            return Math.max(0, Math.min(left, child.getWidth()));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            scrollPercent = Math.abs((float) left / changedView.getWidth());
            invalidate();
            if (scrollPercent < SCROLL_THRESHOLD) {
                overThreshold = false;
            } else if (!overThreshold && dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
                overThreshold = true;
                if (swipeListener != null) {
                    swipeListener.onScrollOverThreshold();
                }
            }
            if (swipeListener != null) {
                swipeListener.onScrollStateChange(dragHelper.getViewDragState(), scrollPercent);
            }
            if (scrollPercent >= 1 && activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int width = releasedChild.getWidth();
            int left = 0;
            if (trackingEdge == ViewDragHelper.EDGE_RIGHT) {
                left = (xvel < 0 || (xvel == 0 && scrollPercent > SCROLL_THRESHOLD)) ? -width : 0;
            } else {
                left = (xvel > 0 || (xvel == 0 && scrollPercent > SCROLL_THRESHOLD)) ? width : 0;
            }
            dragHelper.settleCapturedViewAt(left, 0);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (swipeListener != null) {
                swipeListener.onScrollStateChange(state, scrollPercent);
            }
        }
    }
}
