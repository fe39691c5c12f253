package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import com.talledor.mktapp.R;
import com.talledor.mktapp.ShellRun;
import com.talledor.mktapp.database.ZJCHDatabase;
import com.talledor.mktapp.ui.activity.ZJCHMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.config.PrefsStore;
import app.home.viewmodel.FilteredItemsViewModel;
import app.model.TaskItem;
import t4.CheerModel;

/**
 * J50: the finished list (my page, first row) shows the todos that have a task done, and only
 * their done tasks, on the background stored for it.
 */
@RunWith(RobolectricTestRunner.class)
public class FinishListFragmentTest {

    @Test
    public void onlyTodosWithADoneTaskAreListed() throws Exception {
        ShellRun.login("13800000081");
        PrefsStore.Companion.initPrefs().putString("PREF_FINISH_LIST_BG", "#FFFAF5");
        List<TaskItem> done = new ArrayList<>();
        done.add(new TaskItem("pack bags", true));
        done.add(new TaskItem("book taxi", false));
        List<TaskItem> open = new ArrayList<>();
        open.add(new TaskItem("call mum", false));
        ShellRun.store(new CheerModel(0, "", "2024年05月03日09:15:00", 0, "Trip", done, 1));
        ShellRun.store(new CheerModel(0, "", "2024年05月04日10:00:00", 0, "Calls", open, 1));
        ShellRun.store(new CheerModel(0, "a note", "2024年05月05日08:00:00", 0, null, new ArrayList<>(), 0));

        ZJCHMainActivity activity = Robolectric.buildActivity(ZJCHMainActivity.class, ShellRun.launcher()).setup().get();
        activity.showTab(3, "");
        ShellRun.settle(activity);
        ShellRun.tapRow(activity.findViewById(R.id.jxjt_my_setting_list), 0);
        ShellRun.settle(activity);
        BaseFragment page = activity.getCurrentFragment();
        assertTrue(page instanceof FinishListFragment);
        assertEquals(0xFFFFFAF5, ((ColorDrawable) page.getView().getBackground()).getColor());

        RecyclerView list = page.getView().findViewById(R.id.table_finished_list);
        assertEquals(1, list.getAdapter().getItemCount());
        List<String> texts = ShellRun.texts(list.getChildAt(0));
        assertTrue(texts.contains("Trip"));
        assertTrue(texts.contains("05月03日09:15:00"));
        assertTrue(texts.contains("pack bags"));
        assertFalse(texts.contains("book taxi"));
    }

    @Test
    public void aClearedListNoLongerFollowsTheTable() throws Exception {
        ShellRun.login("13800000082");
        // the list's model as the page's viewModels() makes it, and its store cleared as leaving the page does
        ViewModelStore store = new ViewModelStore();
        FilteredItemsViewModel model = new ViewModelProvider(store,
                ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication()))
                .get(FilteredItemsViewModel.class);
        for (int i = 0; i < 40 && model.getItems().getValue() == null; i++) {
            waitForLooper();
        }
        assertTrue(model.getItems().getValue().isEmpty());
        store.clear();

        // a second follower of the table, to know when the new row has been handed out
        List<Integer> sizes = new ArrayList<>();
        ZJCHDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).getDao().getAllItems()
                .observeForever(rows -> sizes.add(rows.size()));
        ShellRun.store(new CheerModel(0, "", "2024年05月06日09:00:00", 0, "Later", new ArrayList<>(), 1));
        for (int i = 0; i < 40 && !sizes.contains(1); i++) {
            waitForLooper();
        }
        assertTrue(sizes.contains(1));
        waitForLooper();
        assertTrue(model.getItems().getValue().isEmpty());
    }

    private static void waitForLooper() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
