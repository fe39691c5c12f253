package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talledor.mktapp.R;
import com.talledor.mktapp.ShellRun;
import com.talledor.mktapp.ui.activity.ZJCHMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import t4.CheerModel;

/**
 * J52: the home tile opens the quick note; a typed note is saved as type 0 and an empty one is
 * refused with a message.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickNoteFragmentTest {

    @Test
    public void aNoteTypedFromTheHomeTileIsSaved() throws Exception {
        // A login is stored first, so the home tile opens the note page directly.
        ShellRun.login("13800000021");
        ZJCHMainActivity activity = Robolectric.buildActivity(ZJCHMainActivity.class, ShellRun.launcher()).setup().get();
        ShellRun.settle(activity);
        RecyclerView tiles = activity.findViewById(R.id.home_quick_list);
        ShellRun.tapRow(tiles, 0);
        ShellRun.settle(activity);
        assertTrue(activity.getCurrentFragment() instanceof QuickNoteFragment);

        BaseFragment note = activity.getCurrentFragment();
        // Saving with the input still empty shows a dialog and stores nothing.
        note.getView().findViewById(R.id.zldg_default_right_image).performClick();
        ShellRun.settle(activity);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShellRun.stored().isEmpty());

        ((EditText) note.getView().findViewById(R.id.quick_note_input)).setText("  buy bread  ");
        note.getView().findViewById(R.id.zldg_default_right_image).performClick();
        ShellRun.settle(activity);

        List<CheerModel> rows = ShellRun.stored();
        assertEquals(1, rows.size());
        assertEquals("buy bread", rows.get(0).getContent());
        assertEquals(0, rows.get(0).getType());
        // The date is stored in the same style as the rows seeded in the other tests, for example
        // "2024年05月01日08:00:00".
        assertTrue(rows.get(0).getDate().contains("年"));
    }
}
