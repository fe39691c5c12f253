package quote3;

import static org.junit.Assert.assertEquals;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The time-sharing chart measures each minute's price against the first one; its range is the largest move (2% if none).
@RunWith(RobolectricTestRunner.class)
public class ChartSeriesTest {

    // the answer nests the minute lines under the (hidden, here empty) keys the parser reads
    private static JSONObject answer(String... minutes) throws Exception {
        // Each minute is one string: "time price value".
        JSONArray lines = new JSONArray();
        for (String m : minutes) {
            lines.put(m);
        }
        return new JSONObject().put("", new JSONObject().put("", new JSONObject().put("", new JSONObject().put("", lines))));
    }

    @Test
    public void changesAreMeasuredFromTheFirstPrice() throws Exception {
        ChartSeries series = new ChartSeries();

        // Base 100: 102 gives radius 2 (percent), 97 gives offsetY −0.03 (a fraction), and the
        // largest move, 3, is the range.
        series.parseEntries(answer("0930 100 5", "0931 102 3", "0932 97 8"));

        assertEquals(100f, series.basePrice, 0f);
        assertEquals(3, series.getEntries().size());
        assertEquals(2f, series.getEntries().get(1).radius, 1e-4f);
        assertEquals(-0.03f, series.getEntries().get(2).offsetY, 1e-6f);
        assertEquals(3f, series.maxRange, 1e-4f);
    }

    @Test
    public void aFlatDayGetsTwoPercentOfRange() throws Exception {
        ChartSeries series = new ChartSeries();

        // No price moves, so the range falls back to 2% of 50 = 1.
        series.parseEntries(answer("0930 50 1", "0931 50 2"));

        assertEquals(1f, series.maxRange, 1e-5f);
    }
}
