package app.chart5;

import app.listview.ItemListView;

import chart5.ValuePoint;

import java.util.List;

import layoutmodel.ItemLayoutBase;

public abstract class LabeledDataList<T extends ItemListView<? extends ValuePoint>> extends ItemLayoutBase<T> {
    public LabeledDataList() {
    }

    public LabeledDataList(List<String> tabTitles) {
        super(tabTitles);
    }

    public LabeledDataList(List<String> tabTitles, List<T> chartFragments) {
        super(tabTitles, chartFragments);
    }

    public LabeledDataList(String[] tabTitles, List<T> chartFragments) {
        super(tabTitles, chartFragments);
    }
}
