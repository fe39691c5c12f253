package tissue.teaching.slave.flee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import sea.cash.often.distinct.ScandalTestify;

// J38: the account grade page asks the server for the grade; when the server can't be reached it shows the error page.
// Its progress bars only show the way to the next grade: the user can't drag them.
@RunWith(RobolectricTestRunner.class)
public class AccountGradeActivityTest {

    @Before
    public void setUp() throws Exception {
        ScandalTestify.getApp().startFlag = false;
        // GTConfig is a singleton: bind it to this test's fresh preferences, not an earlier test's
        GTConfig.instance().readPreference(ScandalTestify.getApp());
    }



    @Test
    public void unreachableServerShowsTheErrorPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.ShowAccountGradeActivity(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        AccountGradeActivity activity = Robolectric.buildActivity(AccountGradeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.errorLayout.getVisibility());
        assertFalse(activity.seekView.seekBar1.isEnabled());
    }
}
