package chart.render2;

import android.graphics.Canvas;
import android.text.TextUtils;

import app.chart.viewport.AnimContext;

import chart6.AxisRenderer;

import app.bulletin.model.BulletinItem;

import chart.transform.AnimCallback;

import axis.AxisEnums;

import drawing.util.MathUtil;

import app.strings.StringDecoder;

public class AxisLabelRenderer extends AxisRenderer {
    public BulletinItem item;

    public AxisLabelRenderer(AnimContext context, BulletinItem item, AnimCallback callback) {
        super(context, item, callback);
        this.item = item;
    }

    @Override
    public void computeTicks(float min, float max) {
        if (this.item.isStacked()) {
            AxisEnums axis = this.item;
            axis.entryCount = 2;
            float[] values = new float[2];
            axis.entries = values;
            values[0] = min;
            values[1] = max;
            return;
        }
        if (!Float.isNaN(this.item.getScore())) {
            float step = this.item.getScore();
            int segments = this.item.getSegmentCount();
            step = (step - min) / (float) segments;
            int valueCount = segments * 2 + 1;
            AxisEnums axis = this.item;
            axis.entryCount = valueCount;
            axis.entries = new float[valueCount];

            for (int i = 0; i < valueCount; ++i) {
                this.item.entries[i] = min;
                min += step;
            }
        } else {
            super.computeTicks(min, max);
        }
    }

    @Override
    public void drawLabels(Canvas canvas, float x, float[] positions, float offset) {
        if (!TextUtils.isEmpty(this.item.getTitle()) && this.item.isStacked()) {
            for (int index = 0; index < this.item.entryCount; ++index) {
                String label = this.item.getLabelAt(index);
                String text = label;
                if (index == 0) {
                    text = this.item.getTitle();
                }
                if (index == 1) {
                    canvas.drawText(text, x, offset * 2.0F + ChartMetrics.getTopY() + 5.0F, this.labelPaint);
                } else if (index == 0) {
                    canvas.drawText(text, x, ChartMetrics.getBottomY() - 3.0F, this.labelPaint);
                }
            }
        } else {
            for (int index = 0; index < this.item.entryCount; ++index) {
                String label = this.item.getLabelAt(index);
                if (!this.item.isLastEnabled() && index >= this.item.entryCount - 1) {
                    break;
                }
                int textHeight = MathUtil.getTextHeight(this.labelPaint, label);
                float position = positions[index * 2 + 1] + offset;
                float y = position - textHeight < ChartMetrics.getTopY() ? ChartMetrics.getTopY() + 2.5F * offset + 3.0F : textHeight / 2 + position > ChartMetrics.getBottomY() ? ChartMetrics.getBottomY() - 3.0F : position - offset;
                int count = this.item.entryCount;
                if (index < (count - 1) / 2) {
                    this.labelPaint.setColor(this.getStartColor());
                } else {
                    count--;
                    if (index > count / 2) {
                        this.labelPaint.setColor(this.getEndColor());
                    } else {
                        this.labelPaint.setColor(this.getMiddleColor());
                    }
                }

                String text = label;
                if (index == 3) {
                    text = label;
                    if (label.substring(0, 1).equals(StringDecoder.decode("", ""))) {
                        text = label.substring(1);
                    }
                }

                canvas.drawText(text, x, y, this.labelPaint);
            }
        }

    }
}
