package app.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import widget.common.DialogClickListener;

// A guide tip points at a view with its text; a tap on the tip closes it, or goes to the screen's listener when it
// has one.
@RunWith(RobolectricTestRunner.class)
public class TipsDialogTest {

    @Test
    public void showsTheTextAtTheAnchorAndATapClosesOrReports() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView anchor = new TextView(activity);
        activity.setContentView(anchor);

        TipsDialog tips = new TipsDialog(activity);
        // Anchor below the view's centre, with a margin of 10.
        tips.showWithMargin(anchor, "Tip", TipsDialog.BOTTOM_CENTER, 10);
        tips.show();
        assertTrue(tips.isShowing());
        assertEquals("Tip", tips.tipsMenu.getText().toString());
        tips.tipsMenu.performClick();
        // The dismissal lands only once the main looper has run.
        ShadowLooper.idleMainLooper();
        assertFalse(tips.isShowing());

        final List<Integer> taps = new ArrayList<>();
        TipsDialog reported = new TipsDialog(activity);
        reported.showWithMargin(anchor, "Tip", TipsDialog.BOTTOM_CENTER, 10);
        reported.setListener(new DialogClickListener() {
            @Override
            public void onClick(int id) {
                taps.add(id);
            }
        });
        reported.show();
        // With a listener set, the tap is reported once and the tip stays open; closing it is left
        // to the listener.
        reported.clickLayout.performClick();
        assertEquals(1, taps.size());
        assertTrue(reported.isShowing());
    }
}
