package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talledor.mktapp.R;
import com.talledor.mktapp.ShellRun;
import com.talledor.mktapp.ui.activity.ZJCHMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.config.PrefsStore;
import dialog2.MessageDialog;

/**
 * J56: the background setting (my page, second row) needs a screen picked in its spinner, then
 * stores the colour of the tapped swatch for that screen; the home header and the editors paint it.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundSettingFragmentTest {

    /**
     * Reads the newest message dialog's text, then dismisses it so it does not stay over the page.
     */
    private static String lastMessage() {
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
        dialog.dismiss();
        return text;
    }

    @Test
    public void theChosenColourIsStoredForTheChosenScreen() throws Exception {
        ShellRun.login("13800000091");
        ZJCHMainActivity activity = Robolectric.buildActivity(ZJCHMainActivity.class, ShellRun.launcher()).setup().get();
        // Tab 3 is my page, whose row 1 is the background setting.
        activity.showTab(3, "");
        ShellRun.settle(activity);
        ShellRun.tapRow(activity.findViewById(R.id.jxjt_my_setting_list), 1);
        ShellRun.settle(activity);
        BaseFragment page = activity.getCurrentFragment();
        assertTrue(page instanceof BackgroundSettingFragment);

        // Saving before a screen is picked is refused with the select-colour message.
        page.getView().findViewById(R.id.zldg_default_right_image).performClick();
        assertEquals(activity.getString(R.string.select_bg_color), lastMessage());

        // "Other" screens, fourth swatch.
        ((Spinner) page.getView().findViewById(R.id.bg_color_spinner)).setSelection(4);
        ShellRun.settle(activity);
        RecyclerView swatches = page.getView().findViewById(R.id.bg_color_selection_list);
        // Seven swatches. Position 3 is the fourth.
        assertEquals(7, swatches.getAdapter().getItemCount());
        swatches.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.bg_color_selection_item).performClick();
        page.getView().findViewById(R.id.zldg_default_right_image).performClick();
        assertEquals(activity.getString(R.string.setting_success), lastMessage());
        // Other screens store the colour itself, as a hex string.
        assertEquals("#FFFAF5", PrefsStore.Companion.initPrefs().getString("PREF_OTHER_BG"));

        // The home header keeps a swatch index instead of a colour.
        ((Spinner) page.getView().findViewById(R.id.bg_color_spinner)).setSelection(1);
        ShellRun.settle(activity);
        swatches.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.bg_color_selection_item).performClick();
        page.getView().findViewById(R.id.zldg_default_right_image).performClick();
        // The home header stores the index 5. The default of 1 applies only when nothing is
        // stored.
        assertEquals(5, PrefsStore.Companion.initPrefs().getIntOrDefault("PREF_HOME_BG", 1));

        activity.showTab(0, "");
        ShellRun.settle(activity);
        // Stored index 5 paints the home header from img_ks6.
        assertEquals(R.mipmap.img_ks6, shadowOf(activity.findViewById(R.id.home_content_layout).getBackground()).getCreatedFromResId());
        ShellRun.tapRow(activity.findViewById(R.id.home_quick_list), 0);
        ShellRun.settle(activity);
        BaseFragment note = activity.getCurrentFragment();
        assertTrue(note instanceof QuickNoteFragment);
        // The quick note is one of the other screens, so it paints the stored #FFFAF5 as the
        // opaque colour 0xFFFFFAF5.
        assertEquals(0xFFFFFAF5, ((ColorDrawable) note.getView().getBackground()).getColor());
    }
}
