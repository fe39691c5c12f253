package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.List;

import app.chart.viewport.AnimContext;
import app.geometry.Pair;
import chart.transform.AnimCallback;
import axis.AxisEnums;
import chart6.AxisRenderer;
import limit.ChartLabel;
import drawing.util.MathUtil;
import app.strings.StringDecoder;

public class ChartXAxisRenderer extends AxisRenderer {

    public ChartXAxisRenderer(AnimContext viewport,
                              AxisEnums xAxis, AnimCallback trans) {
        super(viewport, xAxis, trans);

        limitLinePaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void computeRange(float min, float max) {
        if (viewPortHandler.getWidth() > 10.0f && !viewPortHandler.isScaleXAtMin()) {
            Pair p1 = transformer.pixelToValue(viewPortHandler.getLeft(), viewPortHandler.getTop());
            Pair p2 = transformer.pixelToValue(viewPortHandler.getRight(), viewPortHandler.getTop());

            if (!model.isInverted()) {
                min = (float) p1.first;
                max = (float) p2.first;
            } else {
                min = (float) p2.first;
                max = (float) p1.first;
            }
        }
       computeTicks(min, max);
    }

    @Override
    public void drawYLabels(Canvas c) {
        if (!model.isEnabled() || !model.isDrawLabelsEnabled())
            return;
        int count = model.entryCount * 2;
        float[] px = new float[count];
        for (int i = 0; i < count; i += 2) {
            px[i] = model.entries[i / 2];
        }
        transformer.mapPoints2(px);
        labelPaint.setTypeface(model.getTypeface());
        labelPaint.setTextSize(model.getTextSize());
        labelPaint.setColor(model.getTextColor());
        labelPaint.setTextAlign(Paint.Align.CENTER);
        float offset = MathUtil.dpToPx(2.5f);
        float textHeight = MathUtil.getTextHeight(labelPaint, StringDecoder.decode("", ""));
        AxisEnums.AxisDependency dependency = model.getAxisDependency();
        AxisEnums.AxisLabelPosition position = model.getLabelPosition();
        float yPos;
        if (dependency == AxisEnums.AxisDependency.LEFT) {
            if (position == AxisEnums.AxisLabelPosition.OUTSIDE_CHART) {
                yPos = viewPortHandler.getTop();
            } else {
                yPos = viewPortHandler.getTop();
            }
            yPos -= offset;
        } else {
            if (position == AxisEnums.AxisLabelPosition.OUTSIDE_CHART) {
                yPos = viewPortHandler.getBottom();
            } else {
                yPos = viewPortHandler.getBottom();
            }
            yPos += textHeight + offset;
        }
        drawLabels(c, yPos, px, model.getXOffset());
    }

    @Override
    public void drawAxisLine(Canvas c) {
        if (!model.isEnabled() || !model.isDrawAxisLineEnabled()) {
            return;
        }
        limitLinePaint.setColor(model.getAxisLineColor());
        limitLinePaint.setStrokeWidth(model.getAxisLineWidth());
        if (model.getAxisDependency() == AxisEnums.AxisDependency.LEFT) {
            c.drawLine(viewPortHandler.getLeft(), viewPortHandler.getTop(), viewPortHandler.getRight(),
                    viewPortHandler.getTop(), limitLinePaint);
        }else {
            c.drawLine(viewPortHandler.getLeft(), viewPortHandler.getBottom(),
                    viewPortHandler.getRight(), viewPortHandler.getBottom(), limitLinePaint);
        }
    }

    /**
     * draws the x-labels on the specified y-position
     *     - 单行文本
     *
     * @param pos
     */
    @Override
    public void drawLabels(Canvas c, float pos, float[] position,
                              float offset) {
        labelPaint.setTypeface(model.getTypeface());
        labelPaint.setTextSize(model.getTextSize());
        labelPaint.setColor(model.getTextColor());
        for (int i = 0; i < model.entryCount; i++) {
            String text = model.getFormattedLabel(i);
            if (!model.isDrawTopLabelEnabled() && i >= model.entryCount - 1) {
                break;
            }
            c.drawText(text, position[i * 2], pos - offset, labelPaint);
        }
    }

    /**
     * 绘制纵向网格线及零线
     */
    @Override
    public void drawGridLines(Canvas c) {
        if (!model.isEnabled()) {
            return;
        }
        float[] position = new float[2];
        if (model.isDrawGridLinesEnabled()) {
            gridLinePaint.setColor(model.getGridColor());
            gridLinePaint.setStrokeWidth(model.getGridLineWidth());
            for (int i = 0; i < model.entryCount; i++) {
                position[0] = model.entries[i];
                transformer.mapPoints2(position);
                c.drawLine(position[0], viewPortHandler.getTop(), position[0],
                        viewPortHandler.getBottom(), gridLinePaint);
            }
        }
        if (model.isDrawZeroLineEnabled()) {
            position[0] = 0;
            transformer.mapPoints2(position);
            drawGridLine(c, position[0] + 1, position[0] + 1, viewPortHandler.getTop(),
                    viewPortHandler.getBottom());
        }
    }

    @Override
    public void drawLimitLines(Canvas c) {
        List<ChartLabel> limitLines = model.getLimitLines();
        if (limitLines == null || limitLines.size() <= 0) {
            return;
        }
        float[] positions = new float[4];
        Path limitLinePath = new Path();
        for (int i = 0; i < limitLines.size(); i++) {
            ChartLabel l = limitLines.get(i);
            if (!l.isEnabled()) {
                continue;
            }
            positions[0] = l.getLimit();
            positions[2] = l.getLimit();
            transformer.mapPoints2(positions);
            positions[1] = viewPortHandler.getTop();
            positions[3] = viewPortHandler.getBottom();
            limitLinePath.moveTo(positions[0], positions[1]);
            limitLinePath.lineTo(positions[2], positions[3]);
            limitLinePaint.setStyle(Paint.Style.STROKE);
            // 绘制纵线
            limitLinePaint.setColor(l.getLineColor());
            limitLinePaint.setPathEffect(l.getDashPathEffect());
            limitLinePaint.setStrokeWidth(l.getLineWidth());
            c.drawPath(limitLinePath, limitLinePaint);
            limitLinePath.reset();
            String label = l.getLabel();
            if (label == null
                    || "".equals(label))
                continue;
            limitLinePaint.setStyle(l.getTextStyle());
            limitLinePaint.setPathEffect(null);
            limitLinePaint.setColor(l.getTextColor());
            limitLinePaint.setTypeface(l.getTypeface());
            limitLinePaint.setStrokeWidth(0.5f);
            limitLinePaint.setTextSize(l.getTextSize());
            float xOffset = l.getLineWidth() + l.getXOffset();
            float yOffset = MathUtil.dpToPx(2) + l.getYOffset();
            ChartLabel.LabelPosition position = l.getLabelPosition();
            if (position == ChartLabel.LabelPosition.LEFT_TOP) {
                float textHeight = MathUtil.getTextHeight(limitLinePaint, label);
                limitLinePaint.setTextAlign(Paint.Align.LEFT);
                c.drawText(label, positions[0] + xOffset, viewPortHandler.getTop()
                        + yOffset + textHeight, limitLinePaint);
            } else if (position == ChartLabel.LabelPosition.LEFT_BOTTOM) {
                limitLinePaint.setTextAlign(Paint.Align.LEFT);
                c.drawText(label, positions[0] + xOffset, viewPortHandler.getBottom()
                        - yOffset, limitLinePaint);
            } else if (position == ChartLabel.LabelPosition.RIGHT_TOP) {
                limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                float textHeight = MathUtil.getTextHeight(limitLinePaint, label);
                c.drawText(label, positions[0] - xOffset, viewPortHandler.getTop()
                        + yOffset + textHeight, limitLinePaint);
            } else {
                limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                c.drawText(label, positions[0] - xOffset, viewPortHandler.getBottom()
                        - yOffset, limitLinePaint);
            }
        }
    }
}
