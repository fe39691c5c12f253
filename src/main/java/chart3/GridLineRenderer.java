package chart3;

import android.graphics.Canvas;
import android.graphics.Path;

import app.chart.viewport.AnimContext;
import app.anim2.ScaleHolder;
import app.chart4.DashedPathStyle;
import chart.AbstractChartRenderer;

public abstract class GridLineRenderer extends AbstractChartRenderer {
    public Path linePath = new Path();

    public GridLineRenderer(ScaleHolder owner, AnimContext animController) {
        super(owner, animController);
    }

    // 虚线
    public void drawGridLines(Canvas canvas, float[] points, DashedPathStyle style) {
        borderPaint.setColor((style.getColor()));
        borderPaint.setStrokeWidth((style.getStrokeWidth()));
        borderPaint.setPathEffect((style.getDashEffect()));
        if (style.isDashed()) {
            linePath.reset();
            linePath.moveTo(points[0], owner.getContentTop());
            linePath.lineTo(points[0], owner.getContentBottom());
            canvas.drawPath(linePath, borderPaint);
        }
        if (style.isFilled()) {
            linePath.reset();
            linePath.moveTo(owner.getContentLeft(), points[1]);
            linePath.lineTo(owner.getContentRight(), points[1]);
            canvas.drawPath(linePath, borderPaint);
        }
    }
}
