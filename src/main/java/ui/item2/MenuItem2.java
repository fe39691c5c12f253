package ui.item2;

import android.graphics.drawable.Drawable;

import app.chart4.DashedPathStyle;

import chart5.ValuePoint;

public interface MenuItem2<T extends ValuePoint> extends DashedPathStyle<T> {
    Drawable getIcon();

    int getIconResId();

    float getScale();

    int getTitleResId();

    boolean isEnabled();
}
