package chart.fill;

import chart.linedata.LineDataSetBase;

import chart2.LineDataProvider;

import fillformat.FillFormatter;

import layoutmodel.ItemLayoutBase;

public class DefaultFillFormatter implements FillFormatter {
    public DefaultFillFormatter() {
    }

    @Override
    public float getFillLinePosition(LineDataSetBase dataSet, LineDataProvider dataProvider) {
        float fillMin = 0.0F;
        float chartMaxY = dataProvider.getYChartMax();
        float chartMinY = dataProvider.getYChartMin();
        ItemLayoutBase lineData = dataProvider.getLineData();
        float position;
        if (dataSet.getYMax() > 0.0F && dataSet.getYMin() < 0.0F) {
            position = fillMin;
        } else {
            float fillMax;
            if (lineData.getMaxSize() > 0.0F) {
                fillMax = fillMin;
            } else {
                fillMax = chartMaxY;
            }

            if (lineData.getMinSize() < 0.0F) {
                fillMin = fillMin;
            } else {
                fillMin = chartMinY;
            }

            if (dataSet.getYMin() >= 0.0F) {
                position = fillMin;
            } else {
                position = fillMax;
            }
        }

        return position;
    }
}
