package app.chart.candle;

import chart5.ValuePoint;

/**
 * K线数据对象，封装单个时间步的交易信息
 */
public class Candle extends ValuePoint {
    public float low;
    public float high;
    public float open;
    public float close;

    public Candle(int xPos, float low, float high, float open, float close) {
        super((low + high) / 2, xPos);
        this.low = low;
        this.high = high;
        this.open = open;
        this.close = close;
    }

    public float getClose() {
        return close;
    }

    public float getLow() {
        return low;
    }

    public float getHigh() {
        return high;
    }

    public float getOpen() {
        return open;
    }

    @Override
    public float getValue() {
        return super.getValue();
    }
}
