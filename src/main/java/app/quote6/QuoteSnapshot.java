package app.quote6;

import app.strings.StringDecoder;

/**
 * 轻量级快照数据
 */
public class QuoteSnapshot {
    public String code;
    public float open;
    public float high;
    public float low;
    public float close;
    public float change;
    public double volume;
    public float changePercent;

    @Override
    public String toString() {
        return StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + open +
                StringDecoder.decode("", "") + high + StringDecoder.decode("", "") + low +
                StringDecoder.decode("", "") + close + StringDecoder.decode("", "") + change +
                StringDecoder.decode("", "") + volume +
                StringDecoder.decode("", "") + changePercent;
    }
}
