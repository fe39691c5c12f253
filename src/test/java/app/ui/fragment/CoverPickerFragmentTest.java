package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.talledor.mktapp.R;
import com.talledor.mktapp.ShellRun;
import com.talledor.mktapp.ui.activity.ZJCHMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.adapter.IconListAdapter;
import t4.CheerModel;

/**
 * J54, J56: the cover picker (my page, third row) hands the chosen cover to the content list,
 * which lists the reminders in that cover's row layout.
 */
@RunWith(RobolectricTestRunner.class)
public class CoverPickerFragmentTest {

    @Test
    public void theChosenCoverPicksTheRowLayoutOfTheList() throws Exception {
        ShellRun.login("13800000101");
        // The last argument is the entry's type. Only the type-3 entry (dentist) is expected in
        // the list, and the type-2 one is left out.
        ShellRun.store(new CheerModel(0, "dentist", "2024年05月02日09:00:00", 0, null, new ArrayList<>(), 3));
        ShellRun.store(new CheerModel(0, "chapter 3", "2024年05月03日09:00:00", 0, null, new ArrayList<>(), 2));
        ZJCHMainActivity activity = Robolectric.buildActivity(ZJCHMainActivity.class, ShellRun.launcher()).setup().get();
        activity.showTab(3, "");
        ShellRun.settle(activity);
        ShellRun.tapRow(activity.findViewById(R.id.jxjt_my_setting_list), 2);
        ShellRun.settle(activity);
        BaseFragment picker = activity.getCurrentFragment();
        assertTrue(picker instanceof CoverPickerFragment);

        RecyclerView covers = picker.getView().findViewById(R.id.note_cover_list);
        // Four covers. Position 2 is the third.
        assertEquals(4, covers.getAdapter().getItemCount());
        ShellRun.tapRow(covers, 2);
        // The header's right image confirms the cover and opens the content list.
        picker.getView().findViewById(R.id.zldg_default_right_image).performClick();
        ShellRun.settle(activity);

        BaseFragment list = activity.getCurrentFragment();
        assertTrue(list instanceof ContentListFragment);
        RecyclerView rows = list.getView().findViewById(R.id.note_detail_list);
        IconListAdapter adapter = (IconListAdapter) rows.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals("dentist", adapter.getData().get(0).getContent());
        // The third cover gives rows in the check_in_item_3 layout.
        assertEquals(R.layout.check_in_item_3, adapter.getData().get(0).getLayoutId());
    }
}
