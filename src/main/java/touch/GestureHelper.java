package touch;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.gesture.GestureListener;
import app.model.item.SizedItem;
import submit.remind.can.vary.FaceVisible;

/**
 * Touch handling of a chart: drags and pinch-zooms its view port matrix, zooms in on a double tap, highlights the
 * touched value on a long press, and reports each gesture to the chart's gesture listener.
 */
public class GestureHelper extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    /** The gesture in progress. */
    public enum GesturePointer {
        NONE, DRAG, PINCH_ZOOM, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }

    public FaceVisible<?> chart;
    public GestureDetector detector;
    public GesturePointer lastGesture = GesturePointer.NONE;
    public Matrix savedMatrix = new Matrix();
    /**
     * startX and startY hold the touch point at the first down, or the midpoint of two fingers
     * once a pinch starts. startDistX and startDistY hold the finger spread when the pinch began.
     */
    public float startX, startY, startDistX, startDistY;
    /** Drag deceleration: the x velocity (pixels per second) left after a fling, and the time of the last step. */
    public float flingVelocityX;
    public long lastFlingTime;

    public GestureHelper(FaceVisible<?> chart) {
        this.chart = chart;
        detector = new GestureDetector(chart.getContext(), this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector sees each event before the switch below, so the gesture callbacks it fires
        // for this event run before the switch changes any state.
        detector.onTouchEvent(event);
        GestureListener listener = chart.gestureListener;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastGesture = GesturePointer.NONE;
                // Any touch stops a running fling deceleration, because computeScroll returns at
                // once while the velocity is zero.
                flingVelocityX = 0f;
                // Drag and pinch apply their change to this snapshot, not to the live matrix. Each
                // move gives the total change since the start, not a step added to the last one.
                savedMatrix.set(chart.getViewPortHandler().getMatrix());
                startX = event.getX();
                startY = event.getY();
                if (listener != null) {
                    listener.onTouchStart(event, lastGesture);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger starts a pinch only when scaling is enabled. Taking a new
                // snapshot here makes the pinch start from the view as it is now, including any
                // drag so far.
                if (event.getPointerCount() >= 2 && chart.scaleEnabled) {
                    savedMatrix.set(chart.getViewPortHandler().getMatrix());
                    startX = (event.getX(0) + event.getX(1)) / 2f;
                    startY = (event.getY(0) + event.getY(1)) / 2f;
                    // The spread is at least 1 px, so the division below stays finite when both
                    // fingers share an x or a y.
                    startDistX = Math.max(Math.abs(event.getX(0) - event.getX(1)), 1f);
                    startDistY = Math.max(Math.abs(event.getY(0) - event.getY(1)), 1f);
                    lastGesture = GesturePointer.PINCH_ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastGesture == GesturePointer.PINCH_ZOOM && event.getPointerCount() >= 2) {
                    // For example, fingers 100 px apart at the start and 150 px apart now give a
                    // scaleX of 1.5, measured against the snapshot.
                    float scaleX = Math.abs(event.getX(0) - event.getX(1)) / startDistX;
                    // The y axis scales only when both pinchZoom and scaleYEnabled are set;
                    // otherwise a factor of 1 leaves y unchanged.
                    float scaleY = chart.pinchZoom && chart.scaleYEnabled
                            ? Math.abs(event.getY(0) - event.getY(1)) / startDistY : 1f;
                    Matrix matrix = new Matrix(savedMatrix);
                    matrix.postScale(scaleX, scaleY, transX(startX), transY(startY));
                    chart.getViewPortHandler().refresh(matrix, chart, true);
                    if (listener != null) {
                        listener.onPinch(event, scaleX, scaleY);
                    }
                } else if (lastGesture != GesturePointer.PINCH_ZOOM && lastGesture != GesturePointer.LONG_PRESS
                        && chart.dragEnabled && (lastGesture == GesturePointer.DRAG
                        || Math.abs(event.getX() - startX) > 5f || Math.abs(event.getY() - startY) > 5f)) {
                    lastGesture = GesturePointer.DRAG;
                    Matrix matrix = new Matrix(savedMatrix);
                    matrix.postTranslate(event.getX() - startX, event.getY() - startY);
                    chart.getViewPortHandler().refresh(matrix, chart, true);
                    if (listener != null) {
                        listener.onScroll(event, event.getX() - startX, event.getY() - startY);
                    }
                } else if (lastGesture == GesturePointer.LONG_PRESS) {
                    highlight(event);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onTouchEnd(event, lastGesture);
                }
                // The gesture is reset only after onTouchEnd, so the listener still sees which
                // gesture just ended.
                lastGesture = GesturePointer.NONE;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        if (chart.gestureListener != null) {
            chart.gestureListener.onDown(e);
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        lastGesture = GesturePointer.LONG_PRESS;
        highlight(e);
        if (chart.gestureListener != null) {
            chart.gestureListener.onLongPress(e);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        lastGesture = GesturePointer.SINGLE_TAP;
        if (chart.gestureListener != null) {
            chart.gestureListener.onSingleTapped(e);
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        lastGesture = GesturePointer.DOUBLE_TAP;
        if (chart.gestureListener != null) {
            chart.gestureListener.onDoubleTapped(e);
        }
        // Each double tap zooms in by 1.4 around the tapped point, and does nothing while the
        // chart has no data.
        if (chart.doubleTapToZoomEnabled && chart.getData() != null) {
            Matrix matrix = new Matrix(chart.getViewPortHandler().getMatrix());
            matrix.postScale(1.4f, chart.scaleYEnabled ? 1.4f : 1f, transX(e.getX()), transY(e.getY()));
            chart.getViewPortHandler().refresh(matrix, chart, true);
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        lastGesture = GesturePointer.FLING;
        // Only the x velocity is kept, so a fling decelerates horizontally only.
        if (chart.dragEnabled && chart.dragDecelerationEnabled) {
            flingVelocityX = velocityX;
            lastFlingTime = AnimationUtils.currentAnimationTimeMillis();
            chart.postInvalidateOnAnimation();
        }
        if (chart.gestureListener != null) {
            chart.gestureListener.onFling(e1, e2, velocityX, velocityY);
        }
        return true;
    }

    /** A touch x in the view port matrix's space (content left = 0). */
    public float transX(float x) {
        // For example, an offsetLeft of 40 and a touch at 100 give 60.
        return x - chart.getViewPortHandler().offsetLeft();
    }

    /** A touch y in the view port matrix's space (content bottom = 0, upwards negative). */
    public float transY(float y) {
        // For example, a height of 800, a bottom offset of 50 and a touch at y 500 give -(800 -
        // 500 - 50) = -250.
        return -(chart.getHeight() - y - chart.getViewPortHandler().getBottomOffset());
    }

    /**
     * One step of the drag deceleration: moves the view port by the remaining velocity, slowed by the chart's
     * friction coefficient, until it stops.
     */
    public void computeScroll() {
        if (flingVelocityX == 0f) {
            return;
        }
        long now = AnimationUtils.currentAnimationTimeMillis();
        // Friction is applied once per step. For example, 2000 px/s with a coefficient of 0.9
        // becomes 1800 px/s, and 16 ms later dx is 28.8 px.
        flingVelocityX *= chart.dragDecelerationFrictionCoef;
        float dx = flingVelocityX * (now - lastFlingTime) / 1000f;
        lastFlingTime = now;
        Matrix matrix = new Matrix(chart.getViewPortHandler().getMatrix());
        matrix.postTranslate(dx, 0f);
        chart.getViewPortHandler().refresh(matrix, chart, true);
        if (chart.gestureListener != null) {
            // This event only fills onScroll's parameter and is recycled right after the call, so
            // a listener must not keep it.
            MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 0f, 0f, 0);
            chart.gestureListener.onScroll(event, dx, 0f);
            event.recycle();
        }
        // Below 1 px/s the fling stops. Otherwise another step is scheduled on the next animation
        // frame.
        if (Math.abs(flingVelocityX) < 1f) {
            flingVelocityX = 0f;
        } else {
            chart.postInvalidateOnAnimation();
        }
    }

    /**
     * Highlights the value under the touch point and tells the chart's selection listener.
     */
    public void highlight(MotionEvent e) {
        SizedItem h = chart.getHighlightByTouchPoint(e.getX(), e.getY());
        // When no value lies under the touch point, the highlight stays as it is and the selection
        // listener is not told.
        if (h == null) {
            return;
        }
        chart.highlightValues(new SizedItem[]{h});
        if (chart.selectionListener != null) {
            chart.selectionListener.onValueSelected(new chart5.ValuePoint(h.getWeight(), h.getWidth()), h.getHeight(), h);
        }
    }
}
