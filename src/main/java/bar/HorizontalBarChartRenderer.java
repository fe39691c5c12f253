package bar;

import android.graphics.Canvas;

import app.anim2.ScaleHolder;
import app.chart.provider.BarDataProvider;
import app.chart.viewport.AnimContext;
import app.model.item.SizedItem;
import chart.AbstractChartRenderer;
import chart.transform.AnimCallback;
import chartdata.ChartData;
import ticket.ScaleBanner;

/**
 * Draws the bar data of the horizontal bar chart: each bar along x from the zero line to its value, the sets of a
 * group one above the other, and a line across the chart at a highlighted bar.
 */
public class HorizontalBarChartRenderer extends AbstractChartRenderer {

    public BarDataProvider chart;

    public HorizontalBarChartRenderer(BarDataProvider chart, ScaleHolder holder, AnimContext context) {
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
            // (0,0) and (0,1): the y difference is the pixel height of one unit. abs is needed
            // because pixel y grows downward. zero[0] is the pixel x of the zero line.
            float[] zero = new float[]{0f, 0f, 0f, 1f};
            trans.pointValuesToPixel(zero);
            // For example, 60 px per unit, ratio 0.8 and 3 sets give 16 px bars, so halfHeight is
            // 8.
            float halfHeight = Math.abs(zero[1] - zero[3]) * barData.ratio / Math.max(barData.getItemCount(), 1) / 2f;
            float[] ends = trans.groupBarPointsHorizontal(set, i, barData, dataSet.getScaleX());
            for (int j = 0; j < ends.length; j += 2) {
                // A bar above the top edge ends the loop, while one below the bottom is only
                // skipped. This relies on the points running from bottom to top.
                if (!owner.isTopBound(ends[j + 1] + halfHeight)) {
                    break;
                }
                if (!owner.isBottomBound(ends[j + 1] - halfHeight)) {
                    continue;
                }
                fillPaint.setColor(set.getFillColor(j / 2));
                // min and max let negative values extend left of the zero line.
                c.drawRect(Math.min(ends[j], zero[0]), ends[j + 1] - halfHeight, Math.max(ends[j], zero[0]),
                        ends[j + 1] + halfHeight, fillPaint);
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
            int dataSetIndex = Math.max(h.getHeight(), 0);
            ChartData set = barData.getItem(dataSetIndex);
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            int xIndex = h.getWidth();
            // The y value matches the bar's slot: xIndex × set count + set index + xIndex × ratio
            // + ratio / 2. For example, xIndex 2, 3 sets, set 1 and ratio 0.8 give 6 + 1 + 1.6 +
            // 0.4 = 9.0.
            float[] pts = new float[]{h.getWeight() * dataSet.getScaleX(), xIndex * barData.getItemCount() + dataSetIndex
                    + xIndex * barData.getRatio() + barData.getRatio() / 2f};
            chart.getTransformer(set.getValueFormatter()).pointValuesToPixel(pts);
            // Only the y result is used; the line spans the full content width.
            c.drawLine(owner.contentLeft(), pts[1], owner.contentRight(), pts[1], borderPaint);
        }
    }

    @Override
    public void drawForeground(Canvas c) {
    }

    @Override
    public void release() {
    }
}
