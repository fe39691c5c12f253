package image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

// Screens ask for asset images at a width; the loader keeps the aspect ratio, answers null for a missing file and
// leaves no asset open.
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

    @Test
    public void closesTheAssetItRead() {
        Context context = RuntimeEnvironment.getApplication();
        AssetManager assets = context.getAssets();
        // the asset manager counts its open assets (each open stream holds a reference until closed)
        int before = ReflectionHelpers.getField(assets, "mNumRefs");

        assertNotNull(ImageLoader.loadAssetBitmap(context, "adsorbability.png"));

        assertEquals(before, (int) ReflectionHelpers.getField(assets, "mNumRefs"));
    }
}
