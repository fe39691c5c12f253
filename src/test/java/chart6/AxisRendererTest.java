package chart6;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.chart.viewport.AnimContext;
import axis.AxisEnums;
import chart.transform.AnimCallback;

// The value axis chooses its labels from the visible range: a rounded step, or labels forced to the count, or min and max.
@RunWith(RobolectricTestRunner.class)
public class AxisRendererTest {

    private final AnimContext viewPort = new AnimContext();
    private final AxisEnums axis = new AxisEnums(AxisEnums.AxisDependency.LEFT);
    private final AxisRenderer renderer = new AxisRenderer(viewPort, axis, new AnimCallback(viewPort));

    /**
     * Only the first entryCount entries are labels.
     */
    private float[] labels() {
        float[] shown = new float[axis.entryCount];
        System.arraycopy(axis.entries, 0, shown, 0, axis.entryCount);
        return shown;
    }

    @Test
    public void roundsTheStepToOneSignificantDigit() {
        // The range 0..10 gives a step of 2, so there are six labels including both ends and no
        // decimals.
        renderer.computeTicks(0f, 10f);

        assertArrayEquals(new float[]{0f, 2f, 4f, 6f, 8f, 10f}, labels(), 1e-6f);
        assertEquals(0, axis.decimals);
    }

    @Test
    public void aStepBelowOneGivesTheLabelsDecimals() {
        // The range 0.8 gives a step of 0.1 and one decimal. The labels run 0.5 to 1.2; 1.3 itself
        // is not among them.
        renderer.computeTicks(0.5f, 1.3f);

        assertArrayEquals(new float[]{0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1.0f, 1.1f, 1.2f}, labels(), 1e-5f);
        assertEquals(1, axis.decimals);
        assertEquals("1.2", axis.getFormattedLabel(7));
    }

    @Test
    public void forcedLabelsSplitTheRangeEvenly() {
        // A forced count of 5 splits 0..100 into four equal gaps of 25, without rounding the step.
        axis.setLabelCount(5, true);

        renderer.computeTicks(0f, 100f);

        assertArrayEquals(new float[]{0f, 25f, 50f, 75f, 100f}, labels(), 1e-4f);
    }

    @Test
    public void minMaxOnlyShowsTheTwoEnds() {
        axis.showMinMaxOnly = true;

        // Only the exact ends are kept (tolerance 0), whatever step the range would give.
        renderer.computeTicks(1.5f, 3.25f);

        assertArrayEquals(new float[]{1.5f, 3.25f}, labels(), 0f);
    }

    @Test
    public void anEmptyRangeHasNoLabels() {
        // When min equals max there are no labels at all.
        renderer.computeTicks(4f, 4f);

        assertEquals(0, axis.entryCount);
    }
}
