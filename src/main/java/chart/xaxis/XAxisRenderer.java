package chart.xaxis;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

import java.util.List;

import app.chart.provider.BarDataProvider;

import app.chart.viewport.AnimContext;
import app.geometry2.FloatPoint;
import chart.axis.BaseRenderer;
import ticket.ScaleBanner;
import chart.transform.AnimCallback;
import drawing.util.MathUtil;
import ag.BaseModel;

/**
 * X轴Render
 */
public class XAxisRenderer extends BaseRenderer {

    public BarDataProvider role;

    public Paint axisLinePaint;
    public Paint limitLinePaint;

    public XAxisRenderer(AnimContext chartAnimator, BaseModel xAxis, AnimCallback transformer
            , BarDataProvider role) {
        super(chartAnimator, xAxis, transformer);

        this.role = role;

        axisLinePaint = new Paint();
        axisLinePaint.setColor(Color.BLACK);
        axisLinePaint.setStrokeWidth(1f);
        axisLinePaint.setStyle(Paint.Style.STROKE);

        limitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        limitLinePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Takes the axis style, then the labels of the bar data.
     */
    @Override
    public void computeAxis() {
        super.computeAxis();
        ScaleBanner scaleBanner = this.role.getData();
        prepareLabels(scaleBanner.getMaxLength(), scaleBanner.getLabels());
    }

    /**
     * Sets the labels on the axis and measures the longest one, upright and turned by the label angle.
     */
    public void prepareLabels(float start, List<String> xVals) {
        labelPaint.setTypeface(axis.getTypeface());
        labelPaint.setTextSize(axis.getTextSize());
        axis.setLabels(xVals);
        FloatPoint size = MathUtil.measureTextSize(labelPaint, axis.getLongestLabel());
        FloatPoint rotated = MathUtil.getRotatedBounds(size.xCoord, size.yCoord, axis.getLabelRotationAngle());
        axis.labelWidth = Math.round(size.xCoord);
        axis.labelHeight = Math.round(size.yCoord);
        axis.labelRotatedWidth = Math.round(rotated.xCoord);
        axis.labelRotatedHeight = Math.round(rotated.yCoord);
    }

    /**
     * Draws one label at the given position, turned by the given angle about its anchor.
     */
    public void drawLabel(Canvas c, String label, int index, float x, float y, PointF anchor, float angle) {
        MathUtil.drawRotatedText(c, label, x, y, labelPaint, anchor, angle);
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (axis.isDrawGridLinesEnabled() && axis.isEnabled()) {
            final float[] position = new float[]{
                    0, 0
            };
            gridPaint.setColor(axis.getGridColor());
            gridPaint.setStrokeWidth(axis.getGridLineWidth());

            ScaleBanner scaleBanner = this.role.getData();
            int candleStickSpace = scaleBanner.getItemCount();

            for (int i = minX; (i < maxX); i += axis.labelStep) {

                position[0] = i * candleStickSpace + i * scaleBanner.getRatio() - 0.5f;

                transformer.pointValuesToPixel(position);

                if (animContext.isInBoundX(position[0])) {
                    c.drawLine(position[0], animContext.contentTop(), position[0], animContext.contentBottom(), gridPaint);
                }
            }
        }
    }

    @Override
    public void drawLabels(Canvas c, float fixedPosition, PointF pointF) {
        final float labelRotationAngleDegrees = axis.getLabelRotationAngle();
        // pre allocate to save performance (dont allocate in loop)
        float[] position = new float[]{
                0, 0
        };
        // 计算一个蜡烛和间隔占用的宽度
        ScaleBanner scaleBanner = this.role.getData();
        int spaceValue = scaleBanner.getItemCount();

        for (int i = minX; i <= maxX; i += axis.labelStep) {

            // idx*candleSpacing+candleWidth/2,该方法可以计算
            position[0] = (i * spaceValue + i * scaleBanner.getRatio()) + scaleBanner
                    .getRatio() / 2F;
            if (spaceValue > 1) {
                position[0] += (spaceValue - 1) / 2F;
            }

            transformer.pointValuesToPixel(position);

            if (animContext.isInBoundX(position[0])) {
                // 在边界内才创建文本
                if (i >= 0 && i < axis.getLabels().size()) {

                    String label = axis.getLabels().get(i);

                    if (axis.isAvoidFirstLastClipping()) {
                        if (i == axis.getLabels().size() - 1) {
                            float width = MathUtil.measureTextWidth(labelPaint, label);
                            if (position[0] + width / 2 > animContext.contentRight()) {
                                position[0] = animContext.contentRight() - width / 2;
                            }
                        } else if (i == 0) {
                            float width = MathUtil.measureTextWidth(labelPaint, label);
                            if (position[0] - width / 2 < animContext.contentLeft()) {
                                position[0] = animContext.contentLeft() + width / 2;
                            }
                        }
                    }
                    drawLabel(c, label, i, position[0], fixedPosition, pointF,
                            labelRotationAngleDegrees);
                }

            }
        }
    }
}
