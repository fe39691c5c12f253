package european.staff.rain;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import sea.cash.often.distinct.MainApplication;

/** J32: the devices logged in to the account; when the server does not answer, the screen shows its network error. */
@RunWith(RobolectricTestRunner.class)
public class MyDeviceActivityTest {

    @Test
    public void unansweredDeviceListShowsTheNetworkError() {
        MainApplication.getApp().startFlag = false;
        GTConfig.instance().readPreference(MainApplication.getApp());
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showMyDeviceActivity(settings);
        Intent it = shadowOf(settings).getNextStartedActivity();

        MyDeviceActivity devices = Robolectric.buildActivity(MyDeviceActivity.class, it).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, devices.netErrorLayout.getVisibility());
        assertEquals(View.VISIBLE, devices.emptyView.getVisibility());
        assertEquals(View.GONE, devices.emptyTitleView.getVisibility());
        assertEquals(View.GONE, devices.animLayout.getVisibility());
    }
}
