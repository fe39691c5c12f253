package renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.anim2.ScaleHolder;
import app.chart.viewport.AnimContext;
import app.model.item.SizedItem;
import chart.AbstractChartRenderer;
import chart.linedata.LineDataSetBase;
import chart.transform.AnimCallback;
import chart2.LineDataProvider;
import chart5.ValuePoint;

/**
 * Draws the line data of a line chart: each visible data set as a path over the visible x range, its circles and
 * values when the set asks for them, and a cross through each highlighted value.
 */
public class LineRenderer extends AbstractChartRenderer {

    public LineDataProvider chart;
    public Path linePath = new Path();

    public LineRenderer(LineDataProvider chart, ScaleHolder animator, AnimContext viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    @Override
    public void drawBackground(Canvas c) {
        if (chart.getLineData() == null) {
            return;
        }
        for (LineDataSetBase set : chart.getLineData().getItems()) {
            // A path needs at least two entries.
            if (!set.isVisible() || set.getEntryCount() < 2) {
                continue;
            }
            float[] pts = visiblePoints(set);
            linePath.reset();
            // pts holds x,y pairs. The first pair starts the path, and each later pair extends it.
            for (int i = 0; i < pts.length; i += 2) {
                if (i == 0) {
                    linePath.moveTo(pts[i], pts[i + 1]);
                } else {
                    linePath.lineTo(pts[i], pts[i + 1]);
                }
            }
            fillPaint.setStyle(Paint.Style.STROKE);
            fillPaint.setColor(set.getColor());
            fillPaint.setStrokeWidth(set.getLineWidth());
            fillPaint.setPathEffect(set.getDashPathEffect());
            c.drawPath(linePath, fillPaint);
            // fillPaint is shared with the circle drawing, so the dash effect must not carry over.
            fillPaint.setPathEffect(null);
        }
    }

    @Override
    public void drawAxes(Canvas c) {
        // Values are drawn only while the total count stays below max visible times x scale. For
        // example, a max of 100 at scale 2 shows labels below 200 entries.
        if (chart.getLineData() == null || chart.getLineData().getTotalCount() >= chart.getMaxVisibleCount() * owner.getScaleX()) {
            return;
        }
        for (LineDataSetBase set : chart.getLineData().getItems()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            float[] pts = visiblePoints(set);
            // Must equal the start used in visiblePoints, so pair i maps to entry first + i/2.
            int first = Math.max(chart.getLowestVisibleXIndex(), 0);
            for (int i = 0; i < pts.length; i += 2) {
                ValuePoint e = set.getEntryForIndex(first + i / 2);
                // The label sits one circle radius above its point.
                drawLabel(c, set.getAxis(), e.getValue(), e, 0, pts[i], pts[i + 1] - set.getCircleRadius(), set.getColor());
            }
        }
    }

    @Override
    public void drawSeries(Canvas c, SizedItem[] highlights) {
        for (SizedItem h : highlights) {
            // getHeight picks the data set. getWidth and getWeight give x and value, scaled like
            // visiblePoints so the cross lands on the drawn point.
            LineDataSetBase set = chart.getLineData() == null ? null : chart.getLineData().getItem(h.getHeight());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            float[] pts = new float[]{h.getWidth(), h.getWeight() * dataSet.getScaleY()};
            chart.getTransformer(set.getValueFormatter()).pointValuesToPixel(pts);
            c.drawLine(pts[0], owner.contentTop(), pts[0], owner.contentBottom(), borderPaint);
            c.drawLine(owner.contentLeft(), pts[1], owner.contentRight(), pts[1], borderPaint);
        }
    }

    @Override
    public void drawForeground(Canvas c) {
        if (chart.getLineData() == null) {
            return;
        }
        fillPaint.setStyle(Paint.Style.FILL);
        for (LineDataSetBase set : chart.getLineData().getItems()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled()) {
                continue;
            }
            fillPaint.setColor(set.getColor());
            float[] pts = visiblePoints(set);
            for (int i = 0; i < pts.length; i += 2) {
                c.drawCircle(pts[i], pts[i + 1], set.getCircleRadius(), fillPaint);
            }
        }
        // The paint goes back to STROKE after the circles are filled.
        fillPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Pixel positions (x, y pairs) of the set's entries in the visible x range.
     */
    public float[] visiblePoints(LineDataSetBase set) {
        // Clamped to index 0 and the last entry. For example, lowest -1 and highest 12 with 10
        // entries give 0..9, which is 20 floats. An empty range gives an empty array.
        int from = Math.max(chart.getLowestVisibleXIndex(), 0);
        int to = Math.min(chart.getHighestVisibleXIndex(), set.getEntryCount() - 1);
        float[] pts = new float[Math.max(to - from + 1, 0) * 2];
        for (int j = from; j <= to; j++) {
            ValuePoint e = set.getEntryForIndex(j);
            pts[(j - from) * 2] = e.getIndex();
            // y is scaled before the transform, just as the highlight cross is.
            pts[(j - from) * 2 + 1] = e.getValue() * dataSet.getScaleY();
        }
        AnimCallback trans = chart.getTransformer(set.getValueFormatter());
        trans.pointValuesToPixel(pts);
        return pts;
    }

    /**
     * Drops the path buffer.
     */
    @Override
    public void release() {
        linePath.reset();
    }
}
