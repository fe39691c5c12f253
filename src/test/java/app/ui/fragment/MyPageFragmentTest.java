package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talledor.mktapp.R;
import com.talledor.mktapp.ShellRun;
import com.talledor.mktapp.ui.activity.ZJCHFeedbackActivity;
import com.talledor.mktapp.ui.activity.ZJCHMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.PrefsStore;

/**
 * J56: the my page tab shows the masked login, its settings rows and logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPageFragmentTest {

    @Test
    public void myPageShowsTheMaskedPhoneAndLogsOut() throws Exception {
        // The login is stored before launch, so the header is built for a logged-in user. The
        // middle four digits are masked: 13812345678 becomes 138****5678.
        ShellRun.login("13812345678");
        ZJCHMainActivity activity = Robolectric.buildActivity(ZJCHMainActivity.class, ShellRun.launcher()).setup().get();
        activity.showTab(3, "");
        ShellRun.settle(activity);
        assertTrue(activity.getCurrentFragment() instanceof MyPageFragment);
        TextView title = activity.findViewById(R.id.my_header_title);
        assertEquals(activity.getString(R.string.name_placeholder, "138****5678"), title.getText().toString());
        RecyclerView rows = activity.findViewById(R.id.jxjt_my_setting_list);
        // Seven settings rows are shown while logged in. After the logout there is one row fewer.
        assertEquals(7, rows.getAdapter().getItemCount());

        // The fourth row opens the feedback screen.
        ShellRun.tapRow(rows, 3);
        // Feedback is started as a plain activity, not for a result, so getNextStartedActivity
        // finds it.
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZJCHFeedbackActivity.class.getName(), feedback.getComponent().getClassName());

        // Logout clears the stored login. The same title and list views are then checked again
        // after the settle: the title shows the register/login text, the button is hidden and six
        // rows remain.
        activity.findViewById(R.id.logout_btn).performClick();
        ShellRun.settle(activity);
        assertFalse(PrefsStore.Companion.initPrefs().isLoggedIn());
        assertEquals(activity.getString(R.string.home_register_login), title.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.logout_btn).getVisibility());
        assertEquals(6, rows.getAdapter().getItemCount());
    }
}
