package app.dialog11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import hyh.ph.bn.R;
import widget.common.DialogClickListener;

// The two-button confirm dialog on the shared dialog base: its content is laid into the base frame, the right
// button confirms and closes, the left one only reports its click.
@RunWith(RobolectricTestRunner.class)
public class TwoButtonDialogTest {

    @Test
    public void rightButtonConfirmsAndClosesLeftButtonOnlyReports() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Only a title, the content and the right text are set. The base frame's header and footer
        // stay gone.
        TwoButtonDialog dialog = new TwoButtonDialog.Builder().setTitle("Title").setContent("Content")
                .setRightButtonText("OK").build(activity);
        final List<Integer> clicks = new ArrayList<>();
        // Collects button ids in click order.
        dialog.setClickListener(new DialogClickListener() {
            @Override
            public void onClick(int id) {
                clicks.add(id);
            }
        });

        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals("Content", dialog.contentView.getText().toString());
        assertEquals(View.GONE, dialog.headerView.getVisibility());
        assertEquals(View.GONE, dialog.footerView.getVisibility());

        dialog.leftButton.performClick();
        // Runs the looper after each click, so any posted dismissal has happened before isShowing
        // is read.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());

        dialog.rightButton.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // Both clicks are reported, the closing one included, left button first.
        assertEquals(2, clicks.size());
        assertEquals(R.id.tv_dialog_btn1, (int) clicks.get(0));
        assertEquals(R.id.tv_dialog_btn2, (int) clicks.get(1));
    }
}
