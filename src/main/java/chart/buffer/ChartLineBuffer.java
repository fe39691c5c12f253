package chart.buffer;

import app.chart.buffer.ChartBuffer;

import chart5.ValuePoint;

import data.quote.PriceSeries;

public class ChartLineBuffer extends ChartBuffer<PriceSeries> {

    public ChartLineBuffer(int size) {
        super(size);
    }

    public void addVertex(float x, float y) {
        buffer[index++] = x;
        buffer[index++] = y;
    }

    public void fillFromDataSet(PriceSeries dataSet) {
        float size = dataSet.getEntryCount() * scaleX;
        for (int i = 0; i < size; ++i) {
            ValuePoint p = dataSet.getEntry(i);
            addVertex(p.getIndex(), p.getValue() * scaleY);
        }
        reset();
    }
}
