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

        limitLabelPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void computeRange(float min, float max) {
        if (bounds.getWidth() > 10.0f && !bounds.isEmpty()) {
            Pair p1 = transformer.pixelToValue(bounds.getLeft(), bounds.getTop());
            Pair p2 = transformer.pixelToValue(bounds.getRight(), bounds.getTop());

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
        if (!model.isEnabled() || !model.isDrawLabels())
            return;
        int count = model.entryCount * 2;
        float[] px = new float[count];
        for (int i = 0; i < count; i += 2) {
            px[i] = model.values[i / 2];
        }
        transformer.mapPoints2(px);
        labelPaint.setTypeface(model.getTypeface());
        labelPaint.setTextSize(model.getTextSize());
        labelPaint.setColor(model.getTextColor());
        labelPaint.setTextAlign(Paint.Align.CENTER);
        float offset = MathUtil.dpToPx(2.5f);
        float textHeight = MathUtil.getTextHeight(labelPaint, StringDecoder.decode("", ""));
        AxisEnums.AxisDependency dependency = model.getDependency();
        AxisEnums.LabelAnchor  position = model.getLabelPosition();
        float yPos;
        if (dependency == AxisEnums.AxisDependency.LEFT) {
            if (position == AxisEnums.LabelAnchor.START) {
                yPos = bounds.getTop();
            } else {
                yPos = bounds.getTop();
            }
            yPos -= offset;
        } else {
            if (position == AxisEnums.LabelAnchor.START) {
                yPos = bounds.getBottom();
            } else {
                yPos = bounds.getBottom();
            }
            yPos += textHeight + offset;
        }
        drawLabels(c, yPos, px, model.getLabelOffset());
    }

    @Override
    public void drawAxisLine(Canvas c) {
        if (!model.isEnabled() || !model.isAxisLineEnabled()) {
            return;
        }
        limitLinePaint.setColor(model.getAxisLineColor());
        limitLinePaint.setStrokeWidth(model.getAxisLineWidth());
        if (model.getDependency() == AxisEnums.AxisDependency.LEFT) {
            c.drawLine(bounds.getLeft(), bounds.getTop(), bounds.getRight(),
                    bounds.getTop(), limitLinePaint);
        }else {
            c.drawLine(bounds.getLeft(), bounds.getBottom(),
                    bounds.getRight(), bounds.getBottom(), limitLinePaint);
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
            String text = model.getLabel(i);
            if (!model.isShowLastLabel() && i >= model.entryCount - 1) {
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
        if (model.isGridLinesEnabled()) {
            gridLinePaint.setColor(model.getGridColor());
            gridLinePaint.setStrokeWidth(model.getGridWidth());
            for (int i = 0; i < model.entryCount; i++) {
                position[0] = model.values[i];
                transformer.mapPoints2(position);
                c.drawLine(position[0], bounds.getTop(), position[0],
                        bounds.getBottom(), gridLinePaint);
            }
        }
        if (model.isZeroLineEnabled()) {
            position[0] = 0;
            transformer.mapPoints2(position);
            drawZeroLine(c, position[0] + 1, position[0] + 1, bounds.getTop(),
                    bounds.getBottom());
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
            positions[0] = l.getX();
            positions[2] = l.getX();
            transformer.mapPoints2(positions);
            positions[1] = bounds.getTop();
            positions[3] = bounds.getBottom();
            limitLinePath.moveTo(positions[0], positions[1]);
            limitLinePath.lineTo(positions[2], positions[3]);
            limitLabelPaint.setStyle(Paint.Style.STROKE);
            // 绘制纵线
            limitLabelPaint.setColor(l.getLineColor());
            limitLabelPaint.setPathEffect(l.getPathEffect());
            limitLabelPaint.setStrokeWidth(l.getLineWidth());
            c.drawPath(limitLinePath, limitLabelPaint);
            limitLinePath.reset();
            String label = l.getLabel();
            if (label == null
                    || "".equals(label))
                continue;
            limitLabelPaint.setStyle(l.getLabelStyle());
            limitLabelPaint.setPathEffect(null);
            limitLabelPaint.setColor(l.getLabelColor());
            limitLabelPaint.setTypeface(l.getTypeface());
            limitLabelPaint.setStrokeWidth(0.5f);
            limitLabelPaint.setTextSize(l.getTextSize());
            float xOffset = l.getLineWidth() + l.getOffsetX();
            float yOffset = MathUtil.dpToPx(2) + l.getOffsetY();
            ChartLabel.Position position = l.getPosition();
            if (position == ChartLabel.Position.LEFT_TOP) {
                float textHeight = MathUtil.getTextHeight(limitLabelPaint, label);
                limitLabelPaint.setTextAlign(Paint.Align.LEFT);
                c.drawText(label, positions[0] + xOffset, bounds.getTop()
                        + yOffset + textHeight, limitLabelPaint);
            } else if (position == ChartLabel.Position.LEFT_BOTTOM) {
                limitLabelPaint.setTextAlign(Paint.Align.LEFT);
                c.drawText(label, positions[0] + xOffset, bounds.getBottom()
                        - yOffset, limitLabelPaint);
            } else if (position == ChartLabel.Position.RIGHT_TOP) {
                limitLabelPaint.setTextAlign(Paint.Align.RIGHT);
                float textHeight = MathUtil.getTextHeight(limitLabelPaint, label);
                c.drawText(label, positions[0] - xOffset, bounds.getTop()
                        + yOffset + textHeight, limitLabelPaint);
            } else {
                limitLabelPaint.setTextAlign(Paint.Align.RIGHT);
                c.drawText(label, positions[0] - xOffset, bounds.getBottom()
                        - yOffset, limitLabelPaint);
            }
        }
    }
}
