package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talledor.mktapp.R;
import com.talledor.mktapp.ShellRun;
import com.talledor.mktapp.ui.activity.ZJCHMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.adapter.EditTextListAdapter;
import app.binding.SearchListBinding;
import dialog2.CalendarDialog;
import dialog2.MessageDialog;
import t4.CheerModel;

/**
 * J51, J53, J54, J55: the editors reached from the home tiles save their entry with its type; the todo
 * page's header shows its back and save at a phone's size.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorsTest {

    private ZJCHMainActivity openHome(String phone) throws Exception {
        ShellRun.login(phone);
        ZJCHMainActivity activity = Robolectric.buildActivity(ZJCHMainActivity.class, ShellRun.launcher()).setup().get();
        ShellRun.settle(activity);
        return activity;
    }

    private BaseFragment openTile(ZJCHMainActivity activity, int position) throws Exception {
        ShellRun.tapRow(activity.findViewById(R.id.home_quick_list), position);
        ShellRun.settle(activity);
        return activity.getCurrentFragment();
    }

    private void save(ZJCHMainActivity activity, BaseFragment page) throws Exception {
        page.getView().findViewById(R.id.zldg_default_right_image).performClick();
        ShellRun.settle(activity);
    }

    @Test
    public void aTodoWithItsTimeAndTasksIsSaved() throws Exception {
        ZJCHMainActivity activity = openHome("13800000041");
        BaseFragment todo = openTile(activity, 1);
        assertTrue(todo instanceof TodoFragment);
        ((EditText) todo.getView().findViewById(R.id.todo_title_input)).setText("Trip");

        // Saving before a time is picked is refused.
        save(activity, todo);
        assertTrue(ShadowDialog.getLatestDialog() instanceof MessageDialog);
        assertTrue(ShellRun.stored().isEmpty());

        // The time field opens the calendar, then the time picker.
        todo.getView().findViewById(R.id.todo_time_input).performClick();
        ShellRun.settle(activity);
        CalendarDialog calendar = (CalendarDialog) ShadowDialog.getLatestDialog();
        calendar.getListener().onDateSelected(2024, 5, 4);
        ShellRun.settle(activity);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(9, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShellRun.settle(activity);
        assertEquals("2024年05月04日09:30",
                ((EditText) todo.getView().findViewById(R.id.todo_time_input)).getText().toString());

        // One task row, then a second one from the add icon.
        RecyclerView rows = todo.getView().findViewById(R.id.todo_list);
        ((EditText) rows.getChildAt(0).findViewById(R.id.to_do_item)).setText("pack bags");
        todo.getView().findViewById(R.id.to_do_add).performClick();
        ShellRun.settle(activity);
        assertEquals(2, rows.getAdapter().getItemCount());
        ((EditText) rows.getChildAt(1).findViewById(R.id.to_do_item)).setText("book taxi");
        save(activity, todo);

        List<CheerModel> stored = ShellRun.stored();
        assertEquals(1, stored.size());
        CheerModel item = stored.get(0);
        assertEquals(1, item.getType());
        assertEquals("Trip", item.getTitle());
        assertEquals("2024年05月04日09:30:00", item.getDate());
        assertEquals(2, item.getTask().size());
        assertEquals("book taxi", item.getTask().get(1).getContent());
    }

    @Test
    public void taskRowsKeepTheirBoxesThroughUndoAndRedo() throws Exception {
        ZJCHMainActivity activity = openHome("13800000045");
        BaseFragment todo = openTile(activity, 1);
        SearchListBinding page = SearchListBinding.bind(todo.getView());

        // add a row, undo it, add it again, then redo: two rows, as before the redo
        page.backIcon.performClick();
        ShellRun.settle(activity);
        page.clearIcon.performClick();
        ShellRun.settle(activity);
        page.backIcon.performClick();
        ShellRun.settle(activity);
        page.searchIcon.performClick();
        ShellRun.settle(activity);

        assertEquals(2, page.listView.getAdapter().getItemCount());
        assertEquals(2, page.listView.getChildCount());
        assertEquals(2, ((EditTextListAdapter) page.listView.getAdapter()).getInputs().size());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theTodoHeaderShowsItsBackAndSaveAtPhoneSize() throws Exception {
        ZJCHMainActivity activity = openHome("13800000044");
        BaseFragment todo = openTile(activity, 1);
        assertTrue(todo instanceof TodoFragment);
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);

        for (int id : new int[] {R.id.zldg_default_back, R.id.zldg_default_right_image}) {
            View icon = todo.getView().findViewById(id);
            assertNotNull(icon);
            String name = activity.getResources().getResourceEntryName(id);
            assertTrue(name + " " + icon.getWidth() + "x" + icon.getHeight(),
                    icon.getWidth() > 0 && icon.getHeight() > 0);
        }
    }

    @Test
    public void studyPlanSoupAndEmotionAreSavedWithTheirTypes() throws Exception {
        ZJCHMainActivity activity = openHome("13800000042");
        BaseFragment study = openTile(activity, 2);
        assertTrue(study instanceof StudyPlanFragment);
        ((EditText) study.getView().findViewById(R.id.study_plan_input)).setText("chapter 3");
        save(activity, study);
        activity.goBack();
        ShellRun.settle(activity);

        BaseFragment soup = openTile(activity, 3);
        assertTrue(soup instanceof SoupCheerFragment);
        ((EditText) soup.getView().findViewById(R.id.soup_cheer_input)).setText("keep going");
        save(activity, soup);
        activity.goBack();
        ShellRun.settle(activity);

        BaseFragment emotion = openTile(activity, 4);
        assertTrue(emotion instanceof EmotionFragment);
        EditText mood = emotion.getView().findViewById(R.id.emotion_input);
        mood.setText("happy ");
        // Picking the first emoji appends it to the trimmed text.
        ShellRun.tapRow(emotion.getView().findViewById(R.id.emotion_list), 0);
        assertEquals("happy" + new String(Character.toChars(128512)), mood.getText().toString());
        save(activity, emotion);

        List<CheerModel> stored = ShellRun.stored();
        assertEquals(3, stored.size());
        assertEquals("chapter 3", stored.get(0).getContent());
        assertEquals(2, stored.get(0).getType());
        assertEquals("keep going", stored.get(1).getContent());
        assertEquals(6, stored.get(1).getType());
        assertEquals(5, stored.get(2).getType());
    }

    @Test
    public void aLinkNeedsANameAndAnAddress() throws Exception {
        ZJCHMainActivity activity = openHome("13800000043");
        activity.showTab(2, "");
        ShellRun.settle(activity);
        ShellRun.tapRow(activity.findViewById(R.id.dash_list), 4);
        ShellRun.settle(activity);
        BaseFragment link = activity.getCurrentFragment();
        assertTrue(link instanceof ZJCHLinkSaveFragment);

        ((EditText) link.getView().findViewById(R.id.link_link_input)).setText("Docs");
        save(activity, link);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(refused), refused instanceof MessageDialog);
        assertTrue(ShellRun.stored().isEmpty());

        ((EditText) link.getView().findViewById(R.id.link_title_input)).setText("https://example.org/docs");
        save(activity, link);
        List<CheerModel> stored = ShellRun.stored();
        assertEquals(1, stored.size());
        assertEquals(4, stored.get(0).getType());
        assertEquals("Docs", stored.get(0).getContent());
        assertEquals("https://example.org/docs", stored.get(0).getTitle());
    }
}
