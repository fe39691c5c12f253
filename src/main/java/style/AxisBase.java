package style;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import app.style.ChartStyle;
import limit.ChartLabel;
import drawing.util.MathUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ChartStyle {

    public float lineWidth = 0;
    public float pointSize = 0;
    public float dashLine = 0;

    public boolean drawLabels = true;
    public boolean drawFilled = true;
    public boolean drawPoints = true;
    public boolean useGradient = false;
    public boolean hasCustomPointSize = false;
    public boolean hasCustomLineWidth = false;
    public int color2 = Color.GRAY;

    public float highlightWidth = 1f;
    public int fillColor = Color.GRAY;
    public float fillAlpha = 1f;
    public DashPathEffect dashPathEffect = null;

    public List<ChartLabel> entries;

    public AxisBase() {
        this.textSize = MathUtil.dpToPx(10f);
        this.marginX = MathUtil.dpToPx(5f);
        this.marginY = MathUtil.dpToPx(5f);
        this.entries = new ArrayList<>();
    }

    public void setLineWidth(float width) {
        hasCustomLineWidth = true;
        lineWidth = width;
    }

    public void setPointSize(float size) {
        hasCustomPointSize = true;
        pointSize = size;
    }

    public void setDrawPoints(boolean filled) {
        this.drawPoints = filled;
    }

    public void setColor2(int color) {
        color2 = color;
    }

    public void setLineDash(float lineLength, float spaceLength, float phase) {
        dashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public int getFillColor() {
        return fillColor;
    }

    public float getFillAlpha() {
        return fillAlpha;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public float getPointSize() {
        return pointSize;
    }

    public int getColor2() {
        return color2;
    }

    public DashPathEffect getDashPathEffect() {
        return dashPathEffect;
    }

    public float getHighlightWidth() {
        return highlightWidth;
    }

    public List<ChartLabel> getEntries() {
        return entries;
    }

    public boolean isDrawFilled() {
        return drawFilled;
    }

    public boolean isDrawLabels() {
        return drawLabels;
    }

    public boolean isDrawPoints() {
        return drawPoints;
    }

    public boolean isUseGradient() {
        return useGradient;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setDrawFilled(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }
}
