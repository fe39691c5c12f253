package chart.buffer;

import app.chart.buffer.ChartBuffer;

import chartdata.ChartData;

/**
 * Base of the bar buffers: fed with a bar series, it holds one rectangle (left, top, right, bottom, in chart values) per
 * bar, or per part of a stacked bar; the sets of a group stand side by side, the group space between the groups.
 */
public abstract class BaseRenderer extends ChartBuffer<ChartData> {

    public float barSpace = 0f;
    public float groupSpace = 0f;
    public int groupIndex = 0;
    public int groupCount = 1;
    public boolean stacked = false;
    public boolean inverted = false;

    public BaseRenderer(int size, float groupSpace, int groupCount, boolean stacked) {
        super(size);
        this.groupSpace = groupSpace;
        this.groupCount = groupCount;
        this.stacked = stacked;
    }

    /**
     * Writes four floats (left, top, right, bottom) and moves index on by 4, so the buffer needs
     * four slots per bar. For example, 10 bars need 40 floats. One more bar than that throws
     * ArrayIndexOutOfBoundsException.
     */
    public void addBar(float left, float top, float right, float bottom) {
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    /** Fills the buffer with the bars of the series' entries. */
    public abstract void feed(ChartData data);
}
