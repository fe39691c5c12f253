package bubble;

import android.graphics.Canvas;

import app.anim2.ScaleHolder;
import app.chart.viewport.AnimContext;
import app.model.item.SizedItem;
import chart.AbstractChartRenderer;
import fix.feeling.violation.refer.BaseKlineChart;

/**
 * The bubble slot of a combined chart. The app has no bubble data (the chart's getBubbleData() is always empty and
 * the combined renderer adds no bubble renderer), so there is nothing for it to draw.
 */
public class BubbleChartRenderer extends AbstractChartRenderer {

    public BaseKlineChart chart;

    public BubbleChartRenderer(BaseKlineChart chart, ScaleHolder holder, AnimContext context) {
        super(holder, context);
        this.chart = chart;
    }

    /**
     * Every step draws nothing, so adding this renderer to a combined chart changes no output.
     */
    @Override
    public void drawBackground(Canvas c) {
    }

    @Override
    public void drawAxes(Canvas c) {
    }

    @Override
    public void drawSeries(Canvas c, SizedItem[] data) {
    }

    @Override
    public void drawForeground(Canvas c) {
    }

    @Override
    public void release() {
    }
}
