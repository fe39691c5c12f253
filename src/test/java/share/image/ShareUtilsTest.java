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

// J41: an H5 share action hands text to the system share chooser; a shared image is merged onto the first one's size.
@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {

    @Test
    public void sharesTextThroughTheChooserOnTheMainThread() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ShareUtils.shareText(activity, "content", "title");
        // Idling the main looper runs whatever shareText posted there; without it no activity has
        // started yet.
        shadowOf(Looper.getMainLooper()).idle();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("title", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the title, a newline, then the content.
        assertEquals("title\ncontent", share.getStringExtra(StringDecoder.decode("", "")));
    }

    @Test
    public void mergeKeepsTheSizeOfTheFirstImage() {
        Bitmap background = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        Bitmap overlay = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);

        // The result takes the background's 40x20 size, whatever the overlay's 10x10.
        Bitmap merged = ShareUtils.mergeBitmaps(background, overlay);

        assertEquals(40, merged.getWidth());
        assertEquals(20, merged.getHeight());
        // scaleBitmap stretches the 10x10 overlay to the asked 40 pixel width.
        assertEquals(40, ShareUtils.scaleBitmap(overlay, 40, 20).getWidth());
    }

    @Test
    public void mergeAnswersNullWhenAnImageIsMissing() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);

        // Either image null gives null rather than an exception.
        assertNull(ShareUtils.mergeBitmaps(null, bitmap));
        assertNull(ShareUtils.mergeBitmaps(bitmap, null));
    }
}
