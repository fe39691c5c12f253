package app.chart.label;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;

import submit.remind.can.vary.FaceVisible;

import app.chart.viewport.AnimContext;
import chart.axis.BaseRenderer;
import chart.transform.AnimCallback;
import data.StringArrayHolder;
import drawing.util.MathUtil;

public class HighlightRenderer extends BaseRenderer {
    public StringArrayHolder data;
    public final FaceVisible chart;

    public HighlightRenderer(AnimContext animContext, StringArrayHolder data, AnimCallback transformer, FaceVisible chart) {
        super(animContext, data, transformer);
        this.data = data;
        this.chart=chart;
    }

    @Override
    public void drawLabels(Canvas canvas, float posY, PointF anchor) {
        float[] positions = new float[]{0f, 0f};
        final int count = data.getValues().size();
        for (int i = 0; i < count; i++) {

            positions[0] = data.getValues().keyAt(i);
            transformer.pointValuesToPixel(positions);
            if (animContext.isInBoundX(positions[0])) {//co thuoc khoang x
                String label = (String) data.getValues().valueAt(i);
                float width = MathUtil.measureTextWidth(labelPaint, label) / 2;

                if (positions[0]+width > chart.getViewPortHandler().getRight()) {
                    positions[0] = chart.getViewPortHandler().getRight()-width;
                }else if (positions[0]-width < chart.getViewPortHandler().getLeft()) {
                    positions[0] = chart.getViewPortHandler().getLeft()+width;
                }
                canvas.drawText(label, positions[0], MathUtil.pxToDp(chart.getViewPortHandler().getBottomOffset())+posY, labelPaint);
            }
        }


    }

    @Override
    public void renderGridLines(Canvas canvas) {
        if (!data.isEnabled() || !data.isDrawGridLinesEnabled()) {
            return;
        }
        float[] pos = new float[]{0f, 0f};
        gridPaint.setColor(data.getGridColor());
        gridPaint.setStrokeWidth(data.getGridLineWidth());
        gridPaint.setPathEffect(data.getGridDashPathEffect());
        int plus1 = data.getValues().size();
        // the last grid line is skipped unless the chart asks for it
        if (!chart.isDrawLastGridLine()){
            plus1 -=1;
        }
        for (int i = 0; i < plus1; i++) {
            pos[0] = data.getValues().keyAt(i);

            transformer.pointValuesToPixel(pos);
            Path p = new Path();
            p.moveTo(pos[0], animContext.getTopOffset());
            p.lineTo(pos[0], animContext.getBottom());
            canvas.drawPath(p, gridPaint);
        }
    }
}
