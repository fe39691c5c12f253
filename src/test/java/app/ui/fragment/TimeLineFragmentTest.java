package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talledor.mktapp.R;
import com.talledor.mktapp.ShellRun;
import com.talledor.mktapp.ui.activity.ZJCHMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.model.TaskItem;
import t4.CheerModel;

/**
 * J50: the timeline tab lists everything saved, newest first; the filter icon flips the order, a
 * note opens in its editor (its save rewrites the row) and a todo's task is ticked off in place.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeLineFragmentTest {

    @Test
    public void savedItemsAreListedByTimeAndOpenTheirEditor() throws Exception {
        ShellRun.login("13800000031");
        ArrayList<TaskItem> tasks = new ArrayList<>();
        tasks.add(new TaskItem("pack bags", false));
        ShellRun.store(new CheerModel(0, "old note", "2024年05月01日08:00:00", 0, null, new ArrayList<>(), 0));
        ShellRun.store(new CheerModel(0, "", "2024年05月03日09:15:00", 0, "Trip", tasks, 1));
        ShellRun.store(new CheerModel(0, "middle note", "2024年05月02日10:30:00", 0, null, new ArrayList<>(), 0));

        ZJCHMainActivity activity = Robolectric.buildActivity(ZJCHMainActivity.class, ShellRun.launcher()).setup().get();
        activity.showTab(1, "");
        ShellRun.settle(activity);
        assertTrue(activity.getCurrentFragment() instanceof TimeLineFragment);
        RecyclerView list = activity.findViewById(R.id.time_line_list);
        assertEquals(3, list.getAdapter().getItemCount());
        ShellRun.settle(activity);
        assertEquals("05月03日09:15", ((TextView) list.getChildAt(0).findViewById(R.id.time_line_time)).getText().toString());
        assertEquals("Trip", ((TextView) list.getChildAt(0).findViewById(R.id.time_line_title)).getText().toString());
        assertEquals("05月01日08:00", ((TextView) list.getChildAt(2).findViewById(R.id.time_line_time)).getText().toString());

        activity.findViewById(R.id.time_line_filter).performClick();
        ShellRun.settle(activity);
        assertEquals("05月01日08:00", ((TextView) list.getChildAt(0).findViewById(R.id.time_line_time)).getText().toString());

        // The todo (now last) lists its task; a tap ticks it off and saves the item.
        ((android.view.View) list.getChildAt(2).findViewById(R.id.zjch_to_do_task_content).getParent()).performClick();
        ShellRun.settle(activity);
        CheerModel todo = null;
        for (CheerModel row : ShellRun.stored()) if (row.getType() == 1) todo = row;
        assertTrue(todo.getTask().get(0).getDone());

        // The save refreshes the list (newest first again); the old note is found by its text.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView info = list.getChildAt(i).findViewById(R.id.time_line_info);
            if ("old note".contentEquals(info.getText())) {
                list.getChildAt(i).findViewById(R.id.time_line_content).performClick();
            }
        }
        ShellRun.settle(activity);
        assertTrue(activity.getCurrentFragment() instanceof QuickNoteFragment);
        EditText input = activity.getCurrentFragment().getView().findViewById(R.id.quick_note_input);
        assertEquals("old note", input.getText().toString());

        // Saving the edit rewrites that row instead of adding one.
        input.setText("old note, edited");
        activity.getCurrentFragment().getView().findViewById(R.id.zldg_default_right_image).performClick();
        ShellRun.settle(activity);
        List<CheerModel> rows = ShellRun.stored();
        assertEquals(3, rows.size());
        assertEquals("old note, edited", rows.get(0).getContent());
        assertEquals(0, rows.get(0).getType());
    }

    @Test
    public void anOpenedNoteKeepsItsEditWhenTheAppComesBack() throws Exception {
        ShellRun.login("13800000032");
        ShellRun.store(new CheerModel(0, "old note", "2024年05月01日08:00:00", 0, null, new ArrayList<>(), 0));
        ActivityController<ZJCHMainActivity> controller =
                Robolectric.buildActivity(ZJCHMainActivity.class, ShellRun.launcher()).setup();
        ZJCHMainActivity activity = controller.get();
        activity.showTab(1, "");
        ShellRun.settle(activity);
        RecyclerView list = activity.findViewById(R.id.time_line_list);
        list.getChildAt(0).findViewById(R.id.time_line_content).performClick();
        ShellRun.settle(activity);
        EditText input = activity.getCurrentFragment().getView().findViewById(R.id.quick_note_input);
        input.setText("old note, edited");

        // The user leaves the app and returns to the open note.
        controller.pause().stop().start().resume();
        ShellRun.settle(activity);
        assertEquals("old note, edited", input.getText().toString());

        activity.getCurrentFragment().getView().findViewById(R.id.zldg_default_right_image).performClick();
        ShellRun.settle(activity);
        List<CheerModel> rows = ShellRun.stored();
        assertEquals(1, rows.size());
        assertEquals("old note, edited", rows.get(0).getContent());
    }
}
