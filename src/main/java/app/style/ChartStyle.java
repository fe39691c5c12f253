package app.style;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * 图表样式基类
 */
public abstract class ChartStyle {

    public boolean visible = true;
    public float marginX = 5.0f;
    public float marginY = 5.0f;
    public Typeface typeface = null;
    public float textSize = 10f;
    public int color = Color.BLACK;

    public int getColor() {
        return color;
    }

    public float getTextSize() {
        return textSize;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public float getMarginX() {
        return marginX;
    }

    public float getMarginY() {
        return marginY;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }


    public void setColor(int color) {
        this.color = color;
    }
}
