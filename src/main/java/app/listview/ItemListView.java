package app.listview;

import app.chart.data.ChartDataSet;
import chart5.ValuePoint;

public interface ItemListView<T extends ValuePoint>  extends ChartDataSet<T> {
    public int getEntryCount();
}
