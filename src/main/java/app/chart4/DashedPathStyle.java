package app.chart4;

import android.graphics.DashPathEffect;

import app.listview.ItemListView;

import chart5.ValuePoint;

public interface DashedPathStyle<T extends ValuePoint> extends ItemListView<T> {
    int getColor();

    float getStrokeWidth();

    DashPathEffect getDashEffect();

    boolean isDashed();

    boolean isFilled();
}
