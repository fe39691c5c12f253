package scanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Rect;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ResultPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The QR scanner turns a camera preview frame into the luminance the decoder reads: turned to the display, cut to the scan box.
@RunWith(RobolectricTestRunner.class)
public class PreviewFrameTest {

    // a 3x2 frame: row 0 = 1 2 3, row 1 = 4 5 6
    private static final byte[] FRAME = {1, 2, 3, 4, 5, 6};

    @Test
    public void turnsAQuarterClockwiseThenCropsToTheScanBox() {
        // Rotation 90 turns the 3×2 frame a quarter clockwise, to 2 wide and 3 high, before
        // cropping.
        PreviewFrame frame = new PreviewFrame(FRAME, 3, 2, 17, 90);
        // Rect(left 0, top 1, right 2, bottom 3) keeps rows 1 and 2 of the turned frame.
        frame.setCropRect(new Rect(0, 1, 2, 3));

        PlanarYUVLuminanceSource source = frame.toLuminanceSource();

        // turned: 4 1 / 5 2 / 6 3 (2 wide, 3 high); the box keeps rows 1..2
        assertEquals(2, source.getWidth());
        assertEquals(2, source.getHeight());
        assertArrayEquals(new byte[]{5, 2, 6, 3}, source.getMatrix());
    }

    @Test
    public void halfTurnAndScaledCrop() {
        // A half turn gives 6 5 4 / 3 2 1. Scale 2 shrinks the 2×2 box to 1×1 at the top left,
        // leaving just 6.
        PreviewFrame frame = new PreviewFrame(FRAME, 3, 2, 17, 180);
        frame.setCropRect(new Rect(0, 0, 2, 2));
        frame.scale = 2;

        PlanarYUVLuminanceSource source = frame.toLuminanceSource();

        assertEquals(1, source.getWidth());
        assertArrayEquals(new byte[]{6}, source.getMatrix());
    }

    @Test
    public void mapsAResultPointBackToThePreviewMirroredForTheFrontCamera() {
        PreviewFrame frame = new PreviewFrame(FRAME, 3, 2, 17, 0);
        frame.setCropRect(new Rect(1, 1, 3, 2));
        frame.setMirrored(true);

        // Box coordinates: y 0 plus the box's top 1 gives 1.
        ResultPoint point = frame.mapPoint(new ResultPoint(0.5f, 0f));

        assertEquals(1.5f, point.getX(), 0.001f);
        assertEquals(1f, point.getY(), 0.001f);
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesAFrameShorterThanItsSize() {
        // 3×2 needs 6 bytes; a 5-byte frame is refused in the constructor.
        new PreviewFrame(new byte[5], 3, 2, 17, 0);
    }
}
