package again.among.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.base.common.ActivityManager;

import hyh.ph.bn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import sea.cash.often.distinct.MainApplication;

/** J30: the real-name form that ActivityManager.toKycActivity opens by the user's review status. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoEditActivityTest {

    private UserInfoEditActivity start(int edit) {
        MainApplication.getApp().startFlag = false;
        com.base.common.GTConfig.instance().readPreference(MainApplication.getApp());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.gotoUserInfoEditActivity(caller, edit, 10);
        Intent it = shadowOf(caller).getNextStartedActivity();
        UserInfoEditActivity a = Robolectric.buildActivity(UserInfoEditActivity.class, it).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    @Test
    public void submittedInfoShowsTheReviewNoticeWhoseBackButtonCloses() {
        // status 1 (submitted): toKycActivity opens the form with edit 0
        UserInfoEditActivity a = start(0);

        assertEquals(a.getString(R.string.kyc_pre_approval), a.mTitleBar.titleView.getText().toString());
        a.inputFragment.resultLayout.findViewById(R.id.back_button).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void newUserGetsTheInputForm() {
        // status 0 or 3 (none or refused): edit 1
        UserInfoEditActivity a = start(1);

        assertEquals(a.getString(R.string.kyc_userinfo_title), a.mTitleBar.titleView.getText().toString());
        assertNull(a.inputFragment.resultLayout);
    }
}
