package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talledor.mktapp.R;
import com.talledor.mktapp.ShellRun;
import com.talledor.mktapp.ui.activity.ZJCHLoginActivity;
import com.talledor.mktapp.ui.activity.ZJCHMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import t4.CheerModel;

/**
 * J49: the tools tab's eight tiles; each tool asks for a login first, the design tile switches
 * to the my page tab, and the daily check-in lists the saved reminders.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Builds the main screen from the launcher intent and switches to tab 2. The settle lets the
     * pending fragment switch run before the current fragment is checked.
     */
    private static ZJCHMainActivity openTools() throws Exception {
        ZJCHMainActivity activity = Robolectric.buildActivity(ZJCHMainActivity.class, ShellRun.launcher()).setup().get();
        activity.showTab(2, "");
        ShellRun.settle(activity);
        assertTrue(activity.getCurrentFragment() instanceof HomeFragment);
        return activity;
    }

    @Test
    public void toolsAskForALoginAndTheDesignTileOpensMyPage() throws Exception {
        ZJCHMainActivity activity = openTools();
        RecyclerView tiles = activity.findViewById(R.id.dash_list);
        // The three indices tapped below are 0 (the daily check-in), 1 (a tool) and 7 (the design
        // tile).
        assertEquals(8, tiles.getAdapter().getItemCount());

        // No login was stored, so a tool does not open. It starts the login screen for a result
        // instead.
        ShellRun.tapRow(tiles, 1);
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ZJCHLoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // The login screen gets request code 1005 and a FROM_PAGE tag naming the tools page. The
        // tools fragment stays the current one.
        assertEquals(1005, login.requestCode);
        assertEquals("DASH_PAGE", login.intent.getStringExtra("FROM_PAGE"));
        assertTrue(activity.getCurrentFragment() instanceof HomeFragment);

        // The design tile switches tabs in place rather than starting an activity, so a settle is
        // needed before the check.
        ShellRun.tapRow(tiles, 7);
        ShellRun.settle(activity);
        assertTrue(activity.getCurrentFragment() instanceof MyPageFragment);
    }

    @Test
    public void dailyCheckInListsOnlyTheReminders() throws Exception {
        // The login and the rows are stored before the activity is built, so the check-in page
        // finds them when it is created. The two rows differ in their last constructor argument: 0
        // for the note, 3 for the reminder.
        ShellRun.login("13800000071");
        ShellRun.store(new CheerModel(0, "a note", "2024年05月01日08:00:00", 0, null, new ArrayList<>(), 0));
        ShellRun.store(new CheerModel(0, "dentist", "2024年05月02日09:00:00", 0, null, new ArrayList<>(), 3));
        ZJCHMainActivity activity = openTools();

        ShellRun.tapRow(activity.findViewById(R.id.dash_list), 0);
        ShellRun.settle(activity);
        BaseFragment page = activity.getCurrentFragment();
        assertTrue(page instanceof ContentListFragment);
        RecyclerView list = page.getView().findViewById(R.id.note_detail_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Only one item is listed, because the row with last argument 0 is left out.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(ShellRun.texts(list.getChildAt(0)).contains("dentist"));
    }
}
