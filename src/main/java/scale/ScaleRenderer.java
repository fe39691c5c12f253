package scale;

import android.graphics.Canvas;
import android.graphics.Path;

import app.strings.StringDecoder;
import axis.AxisEnums;
import drawing.util.MathUtil;
import chart6.AxisRenderer;
import chart.transform.AnimCallback;
import app.chart.viewport.AnimContext;

/**
 * Axis renderer that spaces labels and grid lines evenly over the content height.
 */
public class ScaleRenderer extends AxisRenderer {
    public AxisEnums mAxisLeft;

    public ScaleRenderer(AnimContext viewPortHandler, AxisEnums yAxis, AnimCallback animCallback) {
        super(viewPortHandler, yAxis, animCallback);
        this.mAxisLeft = yAxis;
    }

    @Override
    public void drawLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        float ySpace = viewPortHandler.contentBottom() - viewPortHandler.contentTop();
        for (int i = 0; i < mAxisLeft.labelCount; i++) {
            String text = mAxisLeft.getFormattedLabel(i);
            if (!mAxisLeft.isDrawTopLabelEnabled() && i >= mAxisLeft.labelCount - 1)
                return;
            int labelSize = MathUtil.measureTextWidth(labelPaint, text);
            float y = ySpace - i * ySpace / (mAxisLeft.labelCount - 1) + offset;
            // keep the label inside the content area
            if (y - labelSize < viewPortHandler.contentTop())
                y = viewPortHandler.contentTop() + 2.5f * offset + 3;
            else if (labelSize / 2 + y > viewPortHandler.contentBottom()) {
                y = viewPortHandler.contentBottom() - 3;
            }
            c.drawText(text, fixedPosition, y, labelPaint);
        }
    }

    /**
     * draws the grid lines belonging to the axis
     */
    @Override
    public void drawGridLines(Canvas c) {
        if (!mAxisLeft.isEnabled())
            return;
        float[] position = new float[2];
        if (mAxisLeft.isDrawGridLinesEnabled()) {
            gridPaint.setColor(mAxisLeft.getGridColor());
            gridPaint.setStrokeWidth(mAxisLeft.getGridLineWidth());
            gridPaint.setPathEffect(mAxisLeft.getGridDashPathEffect());
            Path gridLinePath = new Path();
            float ySpace = viewPortHandler.contentBottom() - viewPortHandler.contentTop();
            float offset = MathUtil.measureTextWidth(labelPaint, StringDecoder.decode("", "")) / 2.5f + mAxisLeft.getYOffset();
            for (int i = 0; i < mAxisLeft.labelCount; i++) {
                float y = ySpace - i * ySpace / (mAxisLeft.labelCount - 1) + offset;
                gridLinePath.moveTo(viewPortHandler.contentLeft(), y);
                gridLinePath.lineTo(viewPortHandler.contentRight(), y);
                c.drawPath(gridLinePath, gridPaint);
                gridLinePath.reset();
            }
        }
        if (mAxisLeft.isDrawZeroLineEnabled()) {
            position[1] = 0;
            transformer.pointValuesToPixel(position);
            drawGridLine(c, viewPortHandler.contentLeft(), viewPortHandler.contentRight(), position[1] - 1, position[1] - 1);
        }

    }
}
