package app.chart.buffer;

/**
 * A buffer of the screen points of a data set: x and y pairs, filled from the data set and then mapped to pixels; the
 * scales shrink the points during an animation.
 */
public abstract class ChartBuffer<T> {

    public final float[] buffer;
    public int index = 0;
    public float scaleX = 1f;
    public float scaleY = 1f;

    public ChartBuffer(int size) {
        buffer = new float[size];
    }

    /** Starts filling the buffer again from its beginning. */
    public void reset() {
        index = 0;
    }
}
