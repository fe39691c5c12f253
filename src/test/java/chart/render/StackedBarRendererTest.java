package chart.render;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.gradient.GradientState;
import chartdata.ChartData;

// A stacked bar turns into one rectangle per part: the positive parts stack on from zero, the negative parts on from the
// negative sum, all across the bar's slot (its x index, less half the bar space on each side).
@RunWith(RobolectricTestRunner.class)
public class StackedBarRendererTest {

    /**
     * The proxy answers only the two calls the renderer makes. Any other call throws
     * UnsupportedOperationException, so a new dependency in feed fails loudly.
     */
    private static ChartData series(GradientState entry) {
        return (ChartData) Proxy.newProxyInstance(ChartData.class.getClassLoader(), new Class<?>[]{ChartData.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getEntryCount":
                            return 1;
                        case "getEntry":
                            return entry;
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    @Test
    public void stacksPositivePartsFromZeroAndNegativePartsFromTheNegativeSum() {
        GradientState entry = new GradientState() {
        };
        entry.index = 1;
        entry.stops = new float[]{2f, -1f, 3f, -2f};
        entry.startValue = 3f;
        // A buffer of 16 holds the four parts at four floats each.
        StackedBarRenderer bars = new StackedBarRenderer(16, 0f, 1, true);
        bars.barSpace = 0.2f;

        bars.feed(series(entry));

        // The parts are 2, -1, 3, -2. Positives stack from 0: 0..2, then 2..5. Negatives start at
        // their sum, -3: -3..-2, then -2..0. Each part spans x 0.6..1.4, which is index 1 ± (0.5 −
        // 0.2/2).
        assertArrayEquals(new float[]{
                0f, 1.4f, 2f, 0.6f,
                -3f, 1.4f, -2f, 0.6f,
                2f, 1.4f, 5f, 0.6f,
                -2f, 1.4f, 0f, 0.6f}, bars.buffer, 1e-6f);
        // feed leaves the write index back at 0.
        assertEquals(0, bars.index);
    }
}
