package chart.data;

import android.graphics.Color;

import chart5.ValuePoint;

import dataset.BaseDataSet;

import java.util.List;

import app.listview.ItemListView;

public abstract class ColorDataSet<T extends ValuePoint> extends BaseDataSet<T> implements ItemListView<T> {
    public int color = Color.rgb(255, 187, 115);

    public ColorDataSet(List<T> entries, String label) {
        super(entries, label);
    }

    @Override
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
