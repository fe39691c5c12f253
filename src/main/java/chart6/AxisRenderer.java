package chart6;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.List;

import axis.AxisEnums;
import app.geometry.Pair;
import limit.ChartLabel;
import renderer.BaseRenderer;
import app.strings.StringDecoder;
import chart.transform.AnimCallback;
import drawing.util.MathUtil;
import app.chart.viewport.AnimContext;

/**
 * 坐标轴对象渲染器，主要渲染坐标轴线、网格线、刻度线的显示
 */

public class AxisRenderer extends BaseRenderer {


    public AxisEnums model;

    public Paint gridPaint;

    public AxisRenderer(AnimContext viewPortHandler, AxisEnums axis,
                          AnimCallback trans) {
        super(viewPortHandler, trans);

        this.model = axis;
        labelPaint.setColor(Color.BLACK);

        labelPaint.setTextSize(MathUtil.dpToPx(10f));


        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        gridPaint.setColor(Color.GRAY);
        gridPaint.setStrokeWidth(1f);
        gridPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 根据Y坐标轴最大值最小值计算坐标轴刻度
     * */
    public void computeRange(float min, float max) {
        if (viewPortHandler.contentWidth() > 10 && !viewPortHandler.isFullyZoomedOutY()) {

            Pair p1 = transformer.pixelToValue(
                    viewPortHandler.contentLeft(), viewPortHandler.contentTop());
            Pair p2 = transformer.pixelToValue(
                    viewPortHandler.contentLeft(), viewPortHandler.contentBottom());

            if (!model.isInverted()) {
                min = (float) p2.second;
                max = (float) p1.second;
            } else {
                min = (float) p1.second;
                max = (float) p2.second;
            }
        }

        computeTicks(min,max);
    }

    /**
     * 对最大值和最小值进行优化，摒除多余浮点.
     * */
    public void computeTicks(float min, float max) {
        int labelCount = model.getLabelCount();


        double range = Math.abs(max - min);


        if (labelCount == 0 || range <= 0) {
            model.entries = new float[]{};
            model.entryCount = 0;
            return;
        }


        double rawInterval = range / labelCount;
        double interval = MathUtil.roundToSignificant(rawInterval);

        if (model.isGranularityEnabled() && interval < model.getGranularity()) {
            interval = model.getGranularity();
        }

        double intervalMagnitude = MathUtil.roundToSignificant(Math.pow(
                10d, (int) Math.log10(interval)));
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        if (intervalSigDigit > 5) {

            interval = Math.floor(10 * intervalMagnitude);
        }

        if (model.isForceLabelsEnabled()) {
            // 按标签数量等分整个区间
            float step = (float) range / (labelCount - 1);
            model.entryCount = labelCount;

            if (model.entries.length < labelCount) {

                model.entries = new float[labelCount];
            }

            float v = min;
            for (int i = 0; i < labelCount; i++) {
                model.entries[i] = v;
                v += step;
            }
        } else if (model.isShowMinMaxOnly()) {
            model.entryCount = 2;
            model.entries = new float[]{min, max};
        } else {

            double first = interval==0.0 ? 0.0 : Math.ceil(min / interval) * interval;

            double last = interval == 0.0 ? 0.0 : MathUtil.nextDoubleUp(Math.floor(max / interval)
                    * interval);

            int n = 0;

            if (interval != 0.0) {
                for (double nf = first; nf <= last; nf += interval) {
                    n++;
                }
            }

            model.entryCount = n;

            if (model.entries.length < n) {

                model.entries = new float[n];
            }

            double f = first;

            for (int i = 0; i < n; i++) {
                // 去掉负零
                if (f == 0.0) {
                    f = 0.0;
                }
                model.entries[i] = (float) f;
                f += interval;
            }
        }


        if (interval < 1) {
            model.decimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            model.decimals = 0;
        }
    }



    public void drawLabels(Canvas c, float fixedPosition,
                                  float[] positions, float offset) {
        int xOffset = 0;

        for (int i = xOffset; i < model.entryCount; i++) {
            String text = model.getFormattedLabel(i);


            if (!model.isDrawTopLabelEnabled() && i >= model.entryCount - 1)
                return;

            c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset, labelPaint);
        }
    }

    public void drawGridLine(Canvas c, float startX, float endX, float positionY,
                                    float positionYOffset) {

        gridPaint.setColor(model.getZeroLineColor());
        gridPaint.setStrokeWidth(model.getZeroLineWidth());

        Path gridLinePath = new Path();
        gridLinePath.moveTo(startX, positionY);
        gridLinePath.lineTo(endX, positionYOffset);
        c.drawPath(gridLinePath, gridPaint);

    }



    public void drawYLabels(Canvas c) {
        if (model.isEnabled() && model.isDrawLabelsEnabled()) {


            float[] labelPoints = new float[model.entryCount * 2];
            int i;
            for (i = 0; i < labelPoints.length; i += 2) {
                labelPoints[i + 1] = model.entries[i / 2];
            }

            transformer.pointValuesToPixel(labelPoints);

            labelPaint.setTypeface(model.getTypeface());
            labelPaint.setTextSize(model.getTextSize());
            labelPaint.setColor(model.getTextColor());

            final float xoffset = model.getXOffset();
            final float yoffset = MathUtil.getTextHeight(labelPaint, StringDecoder.decode("", "") ) / 2.5f
                    + model.getYOffset();

            AxisEnums.AxisDependency dependency = model.getAxisDependency();
            AxisEnums.AxisLabelPosition labelPosition = model.getLabelPosition();

            float xPos = 0f;


            if (dependency == AxisEnums.AxisDependency.LEFT) {
                if (labelPosition == AxisEnums.AxisLabelPosition.OUTSIDE_CHART) {
                    labelPaint.setTextAlign(Paint.Align.RIGHT);
                    xPos = viewPortHandler.offsetLeft() - xoffset;
                } else {
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    xPos = viewPortHandler.offsetLeft() + xoffset;
                }
            } else {
                if (labelPosition == AxisEnums.AxisLabelPosition.OUTSIDE_CHART) {
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    xPos = viewPortHandler.contentRight() + xoffset;
                } else {
                    labelPaint.setTextAlign(Paint.Align.RIGHT);
                    xPos = viewPortHandler.contentRight() - xoffset;
                }
            }

            drawLabels(c, xPos, labelPoints, yoffset);
        }
    }


    public void drawAxisLine(Canvas c) {

        if (model.isEnabled() && model.isDrawAxisLineEnabled()) {

            axisLinePaint.setColor(model.getAxisLineColor());
            axisLinePaint.setStrokeWidth(model.getAxisLineWidth());

            if (model.getAxisDependency() == AxisEnums.AxisDependency.LEFT) {

                c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentTop(),
                        viewPortHandler.contentLeft(), viewPortHandler.contentBottom(),
                        axisLinePaint);

            } else {

                c.drawLine(viewPortHandler.contentRight(), viewPortHandler.contentTop(),
                        viewPortHandler.contentRight(), viewPortHandler.contentBottom(),
                        axisLinePaint);
            }
        }
    }

    public void drawGridLines(Canvas c) {

        if (!model.isEnabled()) {
            return;
        }

        float[] position = new float[2];

        if (this.model.isDrawGridLinesEnabled()) {

            gridLinePaint.setColor(this.model.getGridColor());
            gridLinePaint.setStrokeWidth(this.model.getGridLineWidth());
            gridLinePaint.setPathEffect(this.model.getGridDashPathEffect());

            Path gridLinePath = new Path();


            for (int i = 0; i < model.entryCount ; i++) {

                position[1] = model.entries[i];

                transformer.pointValuesToPixel(position);

                gridLinePath.moveTo(viewPortHandler.offsetLeft(), position[1]);
                gridLinePath.lineTo(viewPortHandler.contentRight(), position[1]);

                c.drawPath(gridLinePath, gridLinePaint);

                gridLinePath.reset();

            }
        }
        if (this.model.isDrawZeroLineEnabled()) {
            position[1] = 0;
            transformer.pointValuesToPixel(position);


            drawGridLine(c, viewPortHandler.offsetLeft(), viewPortHandler.contentRight(),
                    position[1] - 1, position[1] - 1);
        }
    }


    public void drawLimitLines(Canvas c) {

        List<ChartLabel> limitLines = model.getLimitLines();

        if (limitLines == null || limitLines.size() <= 0)
            return;

        float[] pts = new float[2];

        Path limitLinePath = new Path();


        for (int i = 0; i < limitLines.size(); i++) {

            ChartLabel l = limitLines.get(i);

            if (!l.isEnabled())
                continue;


            limitLinePaint.setStyle(Paint.Style.STROKE);
            limitLinePaint.setColor(l.getLineColor());
            limitLinePaint.setStrokeWidth(l.getLineWidth());
            limitLinePaint.setPathEffect(l.getDashPathEffect());

            pts[1] = l.getLimit();

            transformer.pointValuesToPixel(pts);

            limitLinePath.moveTo(viewPortHandler.contentLeft(), pts[1]);
            limitLinePath.lineTo(viewPortHandler.contentRight(), pts[1]);

            c.drawPath(limitLinePath, limitLinePaint);

            limitLinePath.reset();

            String label = l.getLabel();

            // if drawing the limit-value label is enabled
            if (label != null && !"".equals(label)) {

                limitLinePaint.setStyle(l.getTextStyle());
                limitLinePaint.setPathEffect(null);
                limitLinePaint.setColor(l.getTextColor());
                limitLinePaint.setTypeface(l.getTypeface());
                limitLinePaint.setStrokeWidth(0.5f);
                limitLinePaint.setTextSize(l.getTextSize());

                final float labelLineHeight = MathUtil.getTextHeight(limitLinePaint,
                        label);
                 float xOffset = MathUtil.dpToPx(4) + l.getXOffset();
                final float yOffset = l.getLineWidth() + labelLineHeight + l.getYOffset();

                final ChartLabel.LabelPosition position = l.getLabelPosition();

                if (position == ChartLabel.LabelPosition.RIGHT_TOP) {



                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, viewPortHandler.contentRight() - xOffset,
                            pts[1] - yOffset + labelLineHeight, limitLinePaint);

                } else if (position == ChartLabel.LabelPosition.RIGHT_BOTTOM) {

                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, viewPortHandler.contentRight() - xOffset,
                            pts[1] + yOffset, limitLinePaint);

                } else if (position == ChartLabel.LabelPosition.LEFT_TOP) {


                    // 与图表开头靠左对齐
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, viewPortHandler.contentLeft() + xOffset, pts[1]
                            - yOffset + labelLineHeight, limitLinePaint);

                } else {

                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, viewPortHandler.offsetLeft() + xOffset, pts[1] + yOffset,
                            limitLinePaint);
                }
            }
        }


    }

    /** The label colours below, at and above the middle of the axis: the axis text colour. */
    public int getStartColor() {
        return model.getTextColor();
    }

    public int getMiddleColor() {
        return model.getTextColor();
    }

    public int getEndColor() {
        return model.getTextColor();
    }

    public void setTextColor(int color) {
        model.setTextColor(color);
    }

    /** The label text size, in dp. */
    public void setTextSize(float size) {
        model.textSize = MathUtil.dpToPx(size);
    }

    public void setLineWidth(float width) {
        model.axisLineWidth = width;
    }
}
