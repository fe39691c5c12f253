package chart.axis;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import ag.BaseModel;
import app.chart15.BubbleBase;
import app.chart.viewport.AnimContext;
import app.geometry.Pair;
import chart.transform.AnimCallback;
import drawing.util.MathUtil;

/**
 * Renderer of a chart's x axis: the labels under the content area and the vertical grid lines. The base spreads the
 * axis's label count evenly over the visible x range; subclasses (HighlightRenderer) draw labels of their own.
 */
public class BaseRenderer {

    public AnimContext animContext;
    public AnimCallback transformer;
    public BaseModel axis;

    public Paint labelPaint;
    public Paint gridPaint;

    /** The first and last x index a bar chart's axis draws (calcXBounds). */
    public int minX, maxX;

    public BaseRenderer(AnimContext animContext, BaseModel axis, AnimCallback transformer) {
        this.animContext = animContext;
        this.axis = axis;
        this.transformer = transformer;

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(Color.BLACK);
        labelPaint.setTextSize(MathUtil.dpToPx(10f));
        labelPaint.setTextAlign(Paint.Align.CENTER);

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(Color.GRAY);
        gridPaint.setStrokeWidth(1f);
        gridPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Takes the label style of the axis.
     */
    public void computeAxis() {
        // The style is read on each render, so axis changes show on the next draw.
        labelPaint.setTypeface(axis.getTypeface());
        labelPaint.setTextSize(axis.getTextSize());
        labelPaint.setColor(axis.getTextColor());
    }

    /**
     * The label values: the axis's label count spread evenly from the left to the right edge of the content.
     */
    public void computeLabels() {
        int count = axis.getLabelCount();
        // Pixels at the content's bottom corners are turned back into values; only the x (first)
        // is used.
        Pair left = transformer.pixelToValue(animContext.contentLeft(), animContext.contentBottom());
        Pair right = transformer.pixelToValue(animContext.contentRight(), animContext.contentBottom());
        // A fresh array on every call; entryCount equals its length.
        axis.entries = new float[count];
        axis.entryCount = count;
        for (int i = 0; i < count; i++) {
            // For example, count 5 with left 0 and right 100 gives 0, 25, 50, 75, 100. count 1
            // avoids dividing by zero, and count 0 leaves both arrays empty.
            axis.entries[i] = (float) (count == 1 ? left.first : left.first + (right.first - left.first) * i / (count - 1));
        }
    }

    public void renderAxisLabels(Canvas canvas) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        computeAxis();
        // below the content area, or just above its bottom edge when the labels stand inside it
        float posY = axis.labelsInside ? animContext.contentBottom() - axis.getYOffset() - MathUtil.getTextHeight(labelPaint, "0")
                : animContext.contentBottom() + axis.getYOffset();
        drawLabels(canvas, posY, new PointF(0.5f, 0f));
    }

    public void drawLabels(Canvas canvas, float posY, PointF anchor) {
        float[] position = new float[]{0f, 0f};
        // One height, from "0", serves all labels. drawText takes a baseline, so adding the height
        // puts the text top at posY.
        float textHeight = MathUtil.getTextHeight(labelPaint, "0");
        for (int i = 0; i < axis.entryCount; i++) {
            position[0] = axis.entries[i];
            transformer.pointValuesToPixel(position);
            // Labels outside the content's x range are skipped. Grid lines below have no such
            // check.
            if (animContext.isInBoundX(position[0])) {
                canvas.drawText(axis.getFormattedLabel(i), position[0], posY + textHeight, labelPaint);
            }
        }
    }

    public void renderGridLines(Canvas canvas) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
            return;
        }
        gridPaint.setColor(axis.getGridColor());
        gridPaint.setStrokeWidth(axis.getGridLineWidth());
        // A null effect clears the dash and gives a solid line.
        gridPaint.setPathEffect(axis.getGridDashPathEffect());
        float[] position = new float[]{0f, 0f};
        for (int i = 0; i < axis.entryCount; i++) {
            position[0] = axis.entries[i];
            transformer.pointValuesToPixel(position);
            Path path = new Path();
            path.moveTo(position[0], animContext.contentTop());
            path.lineTo(position[0], animContext.contentBottom());
            canvas.drawPath(path, gridPaint);
        }
    }

    /**
     * The x range the labels and grid lines are drawn for: the visible indices widened to whole label steps.
     */
    public void calcXBounds(BubbleBase chart, int step) {
        int low = chart.getLowestVisibleXIndex();
        int high = chart.getHighestVisibleXIndex();
        // For example, step 5: low 10 gives subLow 5, so minX is 5, while low 12 gives minX 10.
        // The result never goes below 0.
        int subLow = (low % step == 0) ? step : 0;
        minX = Math.max((low / step) * step - subLow, 0);
        // For example, high 17 with step 5 gives 20, capped at the chart's x maximum truncated to
        // an int.
        maxX = Math.min((high / step) * step + step, (int) chart.getXChartMax());
    }

    /** The axis line; this axis draws none (the bar chart's axis renderer does). */
    public void drawAxisLine(Canvas canvas) {
    }

    /** The limit lines; this axis draws none (the bar chart's axis renderer does). */
    public void drawLimitLines(Canvas canvas) {
    }
}
