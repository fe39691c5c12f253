package chart.transform;

import static org.junit.Assert.assertEquals;

import android.graphics.Matrix;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.chart.viewport.AnimContext;
import app.geometry.Pair;

// Chart values map to pixels through the value scale, the zoom of the view port and the content offset, and back.
@RunWith(RobolectricTestRunner.class)
public class AnimCallbackTest {

    private AnimContext viewPort;
    private AnimCallback transformer;

    @Before
    public void setUp() {
        viewPort = new AnimContext();
        // Offsets of 10 left, 0 top, 10 right and 20 bottom leave a content area of x 10..190
        // (width 180) and y 0..380.
        viewPort.setContentSize(200f, 400f);
        viewPort.resetRect(10f, 0f, 10f, 20f);
        transformer = new AnimCallback(viewPort);
        // x from 0 over 9 indices, y from 100 over a range of 50
        transformer.setScaleMatrix(0f, 9f, 50f, 100f);
        transformer.setOffsetMatrix(false);
    }

    @Test
    public void mapsValuesIntoTheContentArea() {
        float[] points = {0f, 100f, 9f, 150f};

        // 0 maps to x 10 and 9 to x 190. Value 100 maps to y 380 and 150 to y 0, so y grows
        // downward as the value falls.
        transformer.pointValuesToPixel(points);

        // the lowest value sits on the content bottom, the highest on its top; x spans the content width
        assertEquals(10f, points[0], 1e-3f);
        assertEquals(380f, points[1], 1e-3f);
        assertEquals(190f, points[2], 1e-3f);
        assertEquals(0f, points[3], 1e-3f);
    }

    @Test
    public void pixelsMapBackToValues() {
        // x: (100 − 10) / 180 × 9 = 4.5. y: (380 − 190) / 380 × 50 + 100 = 125.
        Pair value = transformer.pixelToValue(100f, 190f);

        assertEquals(4.5, value.first, 1e-3);
        assertEquals(125.0, value.second, 1e-3);
    }

    @Test
    public void zoomIsHeldWithinTheViewPortScaleRange() {
        viewPort.setScaleRangeX(1f, 4f);

        // A zoom of 10 is asked for but held at the maximum of 4. Value 9 then lands at 10 + 4 ×
        // 180 = 730.
        Matrix zoomed = viewPort.zoomMatrix(10f, 1f, 0f, 0f);
        viewPort.refresh(zoomed, null, false);

        assertEquals(4f, viewPort.getScaleX(), 1e-6f);
        float[] points = {9f, 100f};
        transformer.pointValuesToPixel(points);
        assertEquals(10f + 4f * 180f, points[0], 1e-2f);
    }
}
