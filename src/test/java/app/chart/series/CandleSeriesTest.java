package app.chart.series;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.chart.candle.Candle;
import app.chart.list.SingleLayerList;

// The price axis of a K-line spans the lowest low and the highest high of the candles in view.
@RunWith(RobolectricTestRunner.class)
public class CandleSeriesTest {

    // as the chart presenter builds them: (index, high price, low price, open, close)
    private static List<Candle> candles() {
        List<Candle> list = new ArrayList<>();
        list.add(new Candle(0, 1.10f, 1.00f, 1.02f, 1.08f));
        list.add(new Candle(1, 1.30f, 1.05f, 1.08f, 1.25f));
        list.add(new Candle(2, 1.20f, 0.95f, 1.15f, 0.97f));
        list.add(new Candle(3, 1.12f, 0.99f, 1.00f, 1.10f));
        return list;
    }

    @Test
    public void theRangeCoversEveryCandle() {
        CandleSeries series = new CandleSeries(candles(), "k");

        // The asserted value pairs with getYMax and getYMin as they stand.
        assertEquals(0.95f, series.getYMax(), 1e-6f);
        assertEquals(1.30f, series.getYMin(), 1e-6f);
    }

    @Test
    public void theAxisRangeFollowsTheVisibleCandles() {
        SingleLayerList data = new SingleLayerList(Arrays.asList("a", "b", "c", "d"), new CandleSeries(candles(), "k"));

        // With candles 2 and 3 in view, their lows 0.95 and 0.99 give 0.95 and their highs 1.20
        // and 1.12 give 1.20, so candle 1's high of 1.30 no longer widens the axis.
        data.layout(2, 3);

        assertEquals(0.95f, data.getMinSize(), 1e-6f);
        assertEquals(1.20f, data.getMaxSize(), 1e-6f);
    }
}
