package chart.render2;

import static org.junit.Assert.assertArrayEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bulletin.model.BulletinItem;
import app.chart.viewport.AnimContext;
import axis.AxisEnums;
import chart.transform.AnimCallback;

// The price axis of the time-sharing chart spreads its labels evenly around the previous close, or shows just its ends.
@RunWith(RobolectricTestRunner.class)
public class AxisLabelRendererTest {

    private final AnimContext viewPort = new AnimContext();
    private final BulletinItem axis = new BulletinItem(AxisEnums.AxisDependency.RIGHT);
    private final AxisLabelRenderer renderer = new AxisLabelRenderer(viewPort, axis, new AnimCallback(viewPort));

    /**
     * Only the first entryCount entries are labels. The entries array can be longer.
     */
    private float[] labels() {
        float[] shown = new float[axis.entryCount];
        System.arraycopy(axis.entries, 0, shown, 0, axis.entryCount);
        return shown;
    }

    @Test
    public void labelsStepEvenlyThroughTheCentreValue() {
        // With centre 100 and 2 segments on each side, the range 96..104 steps by 2: 96, 98, 100,
        // 102, 104.
        axis.centerValue = 100f;
        axis.segmentCount = 2;

        renderer.computeTicks(96f, 104f);

        assertArrayEquals(new float[]{96f, 98f, 100f, 102f, 104f}, labels(), 1e-4f);
    }

    @Test
    public void minMaxOnlyKeepsTheTwoEnds() {
        axis.minMaxOnly = true;

        // minMaxOnly ignores the centre and segments and keeps the ends exactly (tolerance 0).
        renderer.computeTicks(1.2f, 1.5f);

        assertArrayEquals(new float[]{1.2f, 1.5f}, labels(), 0f);
    }
}
