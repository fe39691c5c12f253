package app.numeric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// Prices are compared at the product's number of digits, and summed without binary rounding noise.
public class NumberUtilsTest {

    @Test
    public void comparesPricesAtTheGivenScale() {
        assertTrue(NumberUtils.equalsAtScale(2.504, 2.499, 2));
        assertFalse(NumberUtils.equalsAtScale(2.52, 2.50, 2));
        assertTrue(NumberUtils.greaterAtScale(1.236, 1.234, 2));
        assertFalse(NumberUtils.greaterAtScale(1.2341, 1.2339, 3));
        assertTrue(NumberUtils.lessAtScale(1.234, 1.236, 2));
        assertFalse(NumberUtils.lessAtScale(1.236, 1.234, 2));
    }

    @Test
    public void addsWithoutFloatingPointNoise() {
        assertEquals(0.3, NumberUtils.addDouble(0.1, 0.2), 0.0);
        assertEquals(0.3f, NumberUtils.addFloat(0.1f, 0.2f), 0.0f);
        assertEquals(0.1, NumberUtils.subtractDouble(0.3, 0.2), 0.0);
    }

    @Test
    public void dividesAProfitToTheNearestCent() {
        // 5 * 1 * 1 / 7 = 0.714...
        assertEquals("0.71", NumberUtils.multiplyDivide(5.0, 1.0, 1.0, 7.0));
    }

    @Test
    public void treatsOnlyTinyValuesAsZero() {
        assertTrue(NumberUtils.isZero(1e-11));
        assertTrue(NumberUtils.isZero(-1e-11));
        assertFalse(NumberUtils.isZero(1e-9));
        assertEquals(-1, NumberUtils.signum(-0.5));
        assertEquals(0, NumberUtils.signum(0));
    }
}
