package channel;

// The K-line chart type picked in ChartTypePopup (R.array.chart_k_types: candlestick, bar, line) and saved in PaymentSettings.
public enum PayChannel {
    CANDLE(0),
    STYLED_CANDLE(1),
    LINE(2);

    public static final PayChannel DEFAULT = CANDLE;

    public final int value;

    PayChannel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getChartTypeIndex() {
        return value;
    }

    /**
     * Index and value are the same number, so this is fromValue.
     */
    public static PayChannel byIndex(int index) {
        return fromValue(index);
    }

    public static PayChannel fromValue(int value) {
        for (PayChannel channel : values()) {
            if (channel.value == value) {
                return channel;
            }
        }
        // An unknown value such as 5 or -1 gives DEFAULT (CANDLE) instead of failing.
        return DEFAULT;
    }
}
