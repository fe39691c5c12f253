package image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Screens ask for asset images at a width; the loader keeps the aspect ratio and answers null for a missing file.
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @Test
    public void scalesToTheWidthKeepingTheAspectRatio() {
        Bitmap source = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);

        Bitmap scaled = ImageLoader.scaleBitmap(source, 20);

        assertEquals(20, scaled.getWidth());
        assertEquals(10, scaled.getHeight());
    }

    @Test
    public void answersNullForAnImageThatIsNotInTheAssets() {
        Context context = RuntimeEnvironment.getApplication();

        assertNull(ImageLoader.loadAssetBitmap(context, "no_such_image.png"));
        assertNull(ImageLoader.loadScaledBitmap(context, "no_such_image.png", 20));
        assertNull(ImageLoader.loadScaledDrawable(context, "no_such_image.png", 20));
    }
}
