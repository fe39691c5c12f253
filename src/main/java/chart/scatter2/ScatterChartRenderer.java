package chart.scatter2;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.anim2.ScaleHolder;
import app.chart.viewport.AnimContext;
import app.model.ResultModel;
import app.model.item.SizedItem;
import chart.AbstractChartRenderer;
import data.quote.PriceSeries;
import fix.feeling.violation.refer.BaseKlineChart;

/**
 * Draws the scatter data of a combined chart: a dot of the set's colour and size at each visible point.
 */
public class ScatterChartRenderer extends AbstractChartRenderer {

    public BaseKlineChart chart;

    public ScatterChartRenderer(BaseKlineChart chart, ScaleHolder holder, AnimContext context) {
        super(holder, context);
        this.chart = chart;
    }

    @Override
    public void drawBackground(Canvas c) {
        // A chart without scatter data draws nothing here.
        ResultModel scatterData = chart.getScatterData();
        if (scatterData == null) {
            return;
        }
        fillPaint.setStyle(Paint.Style.FILL);
        for (PriceSeries set : scatterData.getItems()) {
            // Hidden sets and sets without entries are skipped before their points are
            // transformed.
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            // pts holds x,y pairs in screen coordinates, so the loop steps by 2 and reads j and j
            // + 1.
            float[] pts = chart.getTransformer(set.getValueFormatter()).candleEntryPoints(set, dataSet.getScaleY());
            fillPaint.setColor(set.getColor());
            for (int j = 0; j < pts.length; j += 2) {
                // Points outside the owner's bounds are not drawn.
                if (owner.isInBounds(pts[j], pts[j + 1])) {
                    // The radius is half the set's scale factor, so that factor is the dot's
                    // diameter. A factor of 8 gives a radius of 4.
                    c.drawCircle(pts[j], pts[j + 1], set.getScaleFactor() / 2f, fillPaint);
                }
            }
        }
    }

    /**
     * The dots are drawn only in the background pass; the other passes draw nothing.
     */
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
