package bar;

import android.graphics.Canvas;

import app.anim2.ScaleHolder;
import app.chart.viewport.AnimContext;
import app.model.item.SizedItem;
import chart.AbstractChartRenderer;
import chart.transform.AnimCallback;
import chartdata.ChartData;
import fix.feeling.violation.refer.BaseKlineChart;
import ticket.ScaleBanner;

/**
 * Draws the bar data of a combined chart: each bar from the zero line to its value, the sets of a group side by side.
 */
public class BarChartRenderer extends AbstractChartRenderer {

    public BaseKlineChart chart;

    public BarChartRenderer(BaseKlineChart chart, ScaleHolder holder, AnimContext context) {
        super(holder, context);
        this.chart = chart;
    }

    @Override
    public void drawBackground(Canvas c) {
        ScaleBanner barData = chart.getBarData();
        if (barData == null) {
            return;
        }
        for (int i = 0; i < barData.getItemCount(); i++) {
            ChartData set = barData.getItem(i);
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            AnimCallback trans = chart.getTransformer(set.getValueFormatter());
            // Two points, (0,0) and (1,0). After transforming, their x difference is the pixel
            // width of one x unit, and zero[1] is the pixel y of the zero line.
            float[] zero = new float[]{0f, 0f, 1f, 0f};
            trans.pointValuesToPixel(zero);
            // Unit width times the bar ratio, shared among the sets, then halved. For example, 60
            // px, ratio 0.8 and 3 sets give 16 px bars, so halfWidth is 8.
            float halfWidth = (zero[2] - zero[0]) * barData.ratio / Math.max(barData.getItemCount(), 1) / 2f;
            // tops holds x,y pixel pairs; j/2 is the entry index.
            float[] tops = trans.groupBarPoints(set, i, barData, dataSet.getScaleY());
            for (int j = 0; j < tops.length; j += 2) {
                // Bars left of the content are skipped. The first bar past the right edge ends the
                // loop, which relies on the points running in ascending x.
                if (!owner.isLeftBound(tops[j] + halfWidth)) {
                    continue;
                }
                if (!owner.isRightBound(tops[j] - halfWidth)) {
                    break;
                }
                fillPaint.setColor(set.getFillColor(j / 2));
                // min and max let bars below zero hang down from the zero line.
                c.drawRect(tops[j] - halfWidth, Math.min(tops[j + 1], zero[1]), tops[j] + halfWidth,
                        Math.max(tops[j + 1], zero[1]), fillPaint);
            }
        }
    }

    @Override
    public void drawAxes(Canvas c) {
    }

    @Override
    public void drawSeries(Canvas c, SizedItem[] data) {
        ScaleBanner barData = chart.getBarData();
        if (barData == null) {
            return;
        }
        for (SizedItem h : data) {
            // A negative data set index falls back to set 0.
            ChartData set = barData.getItem(Math.max(h.getHeight(), 0));
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            // Only the x result is used, so the line spans the full content height at the
            // highlighted bar.
            float[] pts = new float[]{h.getWidth(), h.getWeight() * dataSet.getScaleY()};
            chart.getTransformer(set.getValueFormatter()).pointValuesToPixel(pts);
            c.drawLine(pts[0], owner.contentTop(), pts[0], owner.contentBottom(), borderPaint);
        }
    }

    @Override
    public void drawForeground(Canvas c) {
    }

    @Override
    public void release() {
    }
}
