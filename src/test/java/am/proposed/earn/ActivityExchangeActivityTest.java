package am.proposed.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.base.common.ActivityManager;
import com.base.common.TipsDialog;
import com.base.common.GTConfig;
import sea.cash.often.distinct.MainApplication;

// J36: the points exchange: the exchange button wakes up once points are typed, and a user without a bound e-mail is
// asked to bind one before anything is sent.
@RunWith(RobolectricTestRunner.class)
public class ActivityExchangeActivityTest {

    @Before
    public void setUp() {
        MainApplication.getApp().startFlag = false;
        // GTConfig is a singleton: bind it to this test's fresh preferences, not an earlier test's
        GTConfig.instance().readPreference(MainApplication.getApp());
    }

    @Test
    public void typedPointsEnableTheButtonAndAnUnboundEmailIsAskedFor() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showActivityExchange(host, "500", "100");
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityExchangeActivity activity = Robolectric.buildActivity(ActivityExchangeActivity.class, intent).setup().get();

        assertFalse(activity.signInButton.isClickable());
        assertEquals(View.VISIBLE, activity.exchangeAll.getVisibility());

        activity.exchangePoint.setText("300");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.signInButton.isClickable());
        assertEquals(View.GONE, activity.exchangeAll.getVisibility());

        activity.signInButton.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TipsDialog);
        assertTrue(dialog.isShowing());
    }
}
