package chart4;

import android.graphics.Color;

import app.chart.viewport.AnimContext;
import app.chart15.BubbleBase;
import app.strings.StringDecoder;

public abstract class BaseChartRenderer {
    public AnimContext owner;
    public int highlightColor = Color.parseColor(StringDecoder.decode("", ""));
    public int lineColor = Color.parseColor(StringDecoder.decode("", ""));
    public int textColor = Color.parseColor(StringDecoder.decode("", ""));
    public int minVisibleIndex = 0;
    public int maxVisibleIndex = 0;
    public boolean enabled = true;

    public BaseChartRenderer(AnimContext owner) {
        this.owner = owner;
    }

    public void updateVisibleRange(BubbleBase w, int interval) {
        int minIdx = w.getLowestVisibleXIndex();
        int maxIdx = w.getHighestVisibleXIndex();
        int offset = (minIdx % interval == 0) ? interval : 0;
        minVisibleIndex = Math.max((minIdx / interval) * interval - offset, 0);
        maxVisibleIndex = Math.min(((maxIdx / interval) * interval + interval), (int) w.getXChartMax());
    }

    public int getTextColor() { return textColor; }

    public int getLineColor() { return lineColor; }

    public int getHighlightColor() { return highlightColor; }

    public int getMaxVisibleIndex() { return maxVisibleIndex; }
    public int getMinVisibleIndex() { return minVisibleIndex; }
    public void setTextColor(int color) { textColor = color; }
    public void setLineColor(int color) { lineColor = color; }
    public void setHighlightColor(int color) { highlightColor = color; }

}
