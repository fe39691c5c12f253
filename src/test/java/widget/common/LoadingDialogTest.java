package widget.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

// The screens' loading overlay: one current instance, closed by dismissCurrent, and never left up longer than
// two minutes.
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    @Test
    public void showsTheMessageAndIsTheCurrentOneUntilDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // Creating the dialog shows it at once; no separate show call is made.
        LoadingDialog dialog = LoadingDialog.createWithTitle(activity, "", "Loading");

        assertTrue(dialog.isShowing());
        assertSame(dialog, LoadingDialog.getCurrent());
        assertEquals(View.VISIBLE, dialog.messageView.getVisibility());
        assertEquals("Loading", dialog.messageView.getText().toString());

        // Static: closes the current dialog without a reference to it and clears getCurrent.
        LoadingDialog.dismissCurrent();
        assertFalse(dialog.isShowing());
        assertNull(LoadingDialog.getCurrent());
    }

    @Test
    public void closesItselfAfterTwoMinutes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog dialog = LoadingDialog.createDefault(activity);
        // Without a message the text view stays hidden.
        assertEquals(View.GONE, dialog.messageView.getVisibility());

        // The paused main looper moves a fake clock; 119 s is just under the two-minute limit.
        ShadowLooper.idleMainLooper(119, TimeUnit.SECONDS);
        assertTrue(dialog.isShowing());

        // Two more seconds make 121 s, past 120 s: the timeout closes the dialog and clears the
        // current one.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
        assertNull(LoadingDialog.getCurrent());
    }
}
