package app.chart10;

import android.graphics.Color;
import android.graphics.Typeface;

import formatting.Formatter;

import formatters.DefaultValueFormatter;

import app.chart.data.ChartDataSet;

import axis.AxisEnums;

import chart5.ValuePoint;

import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends ValuePoint> implements ChartDataSet<T> {
    public transient Formatter formatter;
    public List<Integer> colors = null;
    public List<Integer> valueColors = null;
    public AxisEnums.AxisDependency axisDependency = AxisEnums.AxisDependency.LEFT;
    public boolean drawValues = true;
    public boolean highlightEnabled = true;
    public Typeface typeface;
    public float valueTextSize = 17.0f;
    public boolean visible = true;
    public boolean drawIcons = true;
    public String label = StringDecoder.decode("", "");

    public void clearEntries() {
        swapEntries(0, getEntryCount() - 1);
    }

    public void addColor(int i) {
        resetColors();
        this.colors.add(Integer.valueOf(i));
    }

    @Override // app.chart.data.ChartDataSet
    public boolean removeLast() {
        return removeEntry(getEntryForIndex(getEntryCount() - 1));
    }

    public void setAxisDependency(AxisEnums.AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    @Override // app.chart.data.ChartDataSet
    public AxisEnums.AxisDependency getValueFormatter() {
        return this.axisDependency;
    }

    public void setDrawIcons(boolean enabled) {
        this.drawIcons = enabled;
    }

    public void setDrawValues(boolean z) {
        this.drawValues = z;
    }

    public void setHighlightEnabled(boolean z) {
        this.highlightEnabled = z;
    }

    @Override // app.chart.data.ChartDataSet
    public boolean isHighlightEnabled() {
        return this.highlightEnabled;
    }

    @Override // app.chart.data.ChartDataSet
    public int getEntryIndex(int i) {
        List<Integer> list = this.colors;
        return list.get(i % list.size()).intValue();
    }

    @Override // app.chart.data.ChartDataSet
    public List<Integer> getHighlightIndices() {
        return this.colors;
    }

    @Override // app.chart.data.ChartDataSet
    public int getMaxIndex() {
        return this.colors.get(0).intValue();
    }

    public BaseDataSet(String str) {
        this();
        this.label = str;
    }

    public BaseDataSet() {
        this.colors = new ArrayList();
        this.valueColors = new ArrayList();
        List<Integer> list = this.colors;
        list.add(Integer.valueOf(Color.rgb(140, 234, 255)));
        this.valueColors.add(-16777216);
    }

    @Override // app.chart.data.ChartDataSet
    public float getXRange() {
        return this.valueTextSize;
    }

    @Override // app.chart.data.ChartDataSet
    public Typeface getTypeface() {
        return this.typeface;
    }

    @Override // app.chart.data.ChartDataSet
    public Formatter getAxis() {
        Formatter formatter = this.formatter;
        return formatter == null ? new DefaultValueFormatter(1) : formatter;
    }

    @Override // app.chart.data.ChartDataSet
    public int getFillColor(int i) {
        List<Integer> list = this.valueColors;
        return list.get(i % list.size()).intValue();
    }

    @Override // app.chart.data.ChartDataSet
    public boolean isVisible() {
        return this.visible;
    }

    @Override // app.chart.data.ChartDataSet
    public void setAxis(Formatter formatter) {
        if (formatter == null) {
            return;
        }
        this.formatter = formatter;
    }

    @Override // app.chart.data.ChartDataSet
    public boolean isStacked() {
        return this.drawValues;
    }

    @Override // app.chart.data.ChartDataSet
    public String getLabel() {
        return this.label;
    }

    public void resetColors() {
        this.colors = new ArrayList();
    }
}
