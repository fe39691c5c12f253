package app.callback3;

import app.chart.data.ChartDataSet;

import chart5.ValuePoint;

public interface RecordListCallback extends ChartDataSet<ValuePoint> {

}
