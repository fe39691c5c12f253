package manner.carefully.poet.video;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.base.common.ActivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import sea.cash.often.distinct.MainApplication;

/** J09: forgotten password - the account and its code lead on to the reset step. */
@RunWith(RobolectricTestRunner.class)
public class IslandAmericanActivityTest {

    private IslandAmericanActivity start() {
        MainApplication.getApp().startFlag = false;
        com.base.common.GTConfig.instance().readPreference(MainApplication.getApp());
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showForgetPwd(login, false);
        Intent it = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(IslandAmericanActivity.class, it).setup().get();
    }

    @Test
    public void accountAndCodeLeadOnToTheResetStep() {
        IslandAmericanActivity forget = start();

        forget.forgetFragment.accountInput.setText("13800000000");
        forget.forgetFragment.codeInput.setText("123456");
        forget.forgetFragment.nextButton.performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(forget.forgetFragment.isHidden());
        assertFalse(forget.resetFragment.isHidden());
    }

    @Test
    public void withoutACodeTheResetStepStaysClosed() {
        IslandAmericanActivity forget = start();

        forget.forgetFragment.accountInput.setText("13800000000");
        forget.forgetFragment.nextButton.performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(forget.forgetFragment.isHidden());
    }
}
