package share.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.strings.StringDecoder;
import widget.common.LoadingDialog;

// J41: an H5 share action hands text to the system share chooser; a shared image is merged onto the first one's size.
@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {

    @Test
    public void sharesTextThroughTheChooserOnTheMainThread() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ShareUtils.shareText(activity, "content", "title");
        shadowOf(Looper.getMainLooper()).idle();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("title", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("title\ncontent", share.getStringExtra(StringDecoder.decode("", "")));
    }

    @Test
    public void mergeKeepsTheSizeOfTheFirstImage() {
        Bitmap background = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        Bitmap overlay = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);

        Bitmap merged = ShareUtils.mergeBitmaps(background, overlay);

        assertEquals(40, merged.getWidth());
        assertEquals(20, merged.getHeight());
        assertEquals(40, ShareUtils.scaleBitmap(overlay, 40, 20).getWidth());
    }

    @Test
    public void mergeAnswersNullWhenAnImageIsMissing() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);

        assertNull(ShareUtils.mergeBitmaps(null, bitmap));
        assertNull(ShareUtils.mergeBitmaps(bitmap, null));
    }

    @Test
    public void anImageThatFailsToLoadClosesTheLoadingDialog() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap preview = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);

        ShareUtils.shareImageFromUrl(activity, preview, "http://127.0.0.1:9/share.png", "title"); // nothing listens there
        shadowOf(Looper.getMainLooper()).idle();
        LoadingDialog dialog = LoadingDialog.getCurrent();
        for (int i = 0; i < 300 && LoadingDialog.getCurrent() != null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(dialog);
        assertNull(LoadingDialog.getCurrent());
    }
}
