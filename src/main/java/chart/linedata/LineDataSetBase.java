package chart.linedata;

import android.graphics.DashPathEffect;

import chart5.ValuePoint;

import chartmode.ChartModes;

import fillformat.FillFormatter;

import ui.item2.MenuItem2;

public interface LineDataSetBase extends MenuItem2<ValuePoint> {
    float getLineWidth();

    ChartModes.LineMode getMode();

    int getColor(int index);

    boolean isDrawCircleHoleEnabled();

    FillFormatter getFillFormatter();

    float getCubicIntensity();

    boolean isDrawValuesEnabled();

    boolean isDrawCirclesEnabled();

    @Deprecated
    boolean isDrawSteppedEnabled();

    int getCircleColorCount();

    float getCircleRadius();

    DashPathEffect getDashPathEffect();
}
