package animtask;

import android.view.View;

import app.chart.viewport.AnimContext;
import chart.transform.AnimCallback;

/**
 * A chart job run on the view's thread: it takes a point in chart values (x, y), maps it to pixels through the
 * chart's transformer and moves the chart's view port there.
 */
public abstract class AnimTask implements Runnable {
    /**
     * Two slots, x then y. Subclasses supply run(); this class only holds the inputs, the callback
     * and the target view.
     */
    public float[] point = new float[2];
    public AnimContext animator;
    public float x;
    public float y;
    public AnimCallback pointListener;
    public View target;

    public AnimTask(AnimContext animator, float x, float y, AnimCallback pointListener, View target) {
        this.animator = animator;
        this.x = x;
        this.y = y;
        this.pointListener = pointListener;
        this.target = target;
    }
}
