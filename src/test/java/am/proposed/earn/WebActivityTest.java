package am.proposed.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import sea.cash.often.distinct.ScandalTestify;

// J44: the plain web screen loads the page its caller names, with JavaScript on and file access off.
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Before
    public void setUp() {
        ScandalTestify.getApp().startFlag = false;
        // GTConfig is a singleton: bind it to this test's fresh preferences, not an earlier test's
        GTConfig.instance().readPreference(ScandalTestify.getApp());
    }

    @Test
    public void loadsTheCallersPageWithJavaScriptAndWithoutFileAccess() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showWebActivity(host, "https://h5.test/help");
        Intent intent = shadowOf(host).getNextStartedActivity();
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        assertEquals("https://h5.test/help", shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        assertEquals(false, activity.webView.getSettings().getAllowFileAccess());
    }
}
