package app.chart.dataset;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import chart5.ValuePoint;

import java.util.List;

import drawing.util.MathUtil;

import dataset.BaseDataSet;

import ui.item2.MenuItem2;

public abstract class ChartDataSet<T extends ValuePoint> extends BaseDataSet<T> implements MenuItem2<T>{

    public Drawable fillDrawable;

    public int fillColor = Color.rgb(140, 234, 255);

    public int circleRadius = 85;

    public float lineWidth = 2.5f;

    public boolean drawCircles = false;


    public ChartDataSet(List<T> points, String label2) {
        super(points, label2);
    }


    /**
     * Sets the fill color and clears the fill drawable.
     *
     * @param color
     */
    public void setFillColor(int color) {
        fillColor = color;
        fillDrawable = null;
    }

    public void setDrawCircles(boolean enable) {
        this.drawCircles = enable;
    }

    @Override
    public boolean isEnabled() {
        return drawCircles;
    }


    public void setCircleRadius(int radius) {
        circleRadius = radius;
    }

    /**
     * sets the line width (min = 0.2f, max = 10f)
     *
     * @param width
     */
    public void setLineWidth(float width) {

        if (width < 0.2f)
            width = 0.2f;
        if (width > 10f)
            width = 10f;

        lineWidth = MathUtil.dpToPx(width);
    }


    @Override
    public int getIconResId() {
        return fillColor;
    }

    @Override
    public int getTitleResId() {
        return circleRadius;
    }

    @Override
    public float getScale() {
        return lineWidth;
    }


    @Override
    public Drawable getIcon() {
        return fillDrawable;
    }
}
