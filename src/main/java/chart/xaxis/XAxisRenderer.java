package chart.xaxis;

import android.graphics.Canvas;
import android.graphics.PointF;

import connection.adjust.offensive.hip.ChartDataProvider;

import app.chart.viewport.AnimContext;
import renderer.BaseRenderer;
import ticket.ScaleBanner;
import chart.transform.AnimCallback;
import drawing.util.MathUtil;
import viewport.ViewPortHandler;

/**
 * X轴Render
 */
public class XAxisRenderer extends BaseRenderer {

    public ChartDataProvider role;

    public XAxisRenderer(AnimContext chartAnimator, ViewPortHandler viewPortHandler, AnimCallback transformer
            , ChartDataProvider role) {
        super(chartAnimator, viewPortHandler, transformer);

        this.role = role;
    }

    @Override
    public void drawGridLines(Canvas c) {
        if (axis.isDrawGridLines() && axis.isEnabled()) {
            final float[] position = new float[]{
                    0, 0
            };
            paint.setColor(axis.getGridColor());
            paint.setStrokeWidth(axis.getGridLineWidth());

            ScaleBanner scaleBanner = this.role.getData();
            int candleStickSpace = scaleBanner.getCount();

            for (int i = minX; (i < maxX); i += axis.labelSkip) {

                position[0] = i * candleStickSpace + i * scaleBanner.getRatio() - 0.5f;

                transformer.pointValuesToPixel(position);

                if (viewPortHandler.isInBoundsX(position[0])) {
                    c.drawLine(position[0], viewPortHandler.contentTop(), position[0], viewPortHandler.contentBottom(), paint);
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
        int spaceValue = scaleBanner.getCount();

        for (int i = minX; i <= maxX; i += axis.labelSkip) {

            // idx*candleSpacing+candleWidth/2,该方法可以计算
            position[0] = (i * spaceValue + i * scaleBanner.getRatio()) + scaleBanner
                    .getRatio() / 2F;
            if (spaceValue > 1) {
                position[0] += (spaceValue - 1) / 2F;
            }

            transformer.pointValuesToPixel(position);

            if (viewPortHandler.isInBoundsX(position[0])) {
                // 在边界内才创建文本
                if (i >= 0 && i < axis.getLabels().size()) {

                    String label = axis.getLabels().get(i);

                    if (axis.isAvoidFirstLastClipping()) {
                        if (i == axis.getLabels().size() - 1) {
                            float width = MathUtil.calcTextWidth(context, label);
                            if (position[0] + width / 2 > viewPortHandler.contentRight()) {
                                position[0] = viewPortHandler.contentRight() - width / 2;
                            }
                        } else if (i == 0) {
                            float width = MathUtil.calcTextWidth(context, label);
                            if (position[0] - width / 2 < viewPortHandler.contentLeft()) {
                                position[0] = viewPortHandler.contentLeft() + width / 2;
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
