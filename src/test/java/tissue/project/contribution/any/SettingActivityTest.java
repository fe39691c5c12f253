package tissue.project.contribution.any;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.channel.ChannelHelper;

import com.base.common.ActivityManager;

import european.investigate.matter.soldier.AboutUsActivity;

import tissue.income.producer.basis.WebPageActivity;

import hyh.ph.bn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import sea.cash.often.distinct.MainApplication;

/**
 * J32: settings, opened from Me; without the permission it asks first, and "not now" still opens the settings. The
 * settings list parses the channel's region (EnvConfig.getCompanyId); the channel config that ChannelHelper.parseConfig
 * reads is not in the test package, so the test gives the region a channel would. The list's logo row and About show
 * the app's icon and texts that its Application gives.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private String region;

    @Before
    public void setUp() {
        region = ChannelHelper.region;
        ChannelHelper.region = "1";
    }

    @After
    public void tearDown() {
        ChannelHelper.region = region;
    }

    @Test
    public void notNowOnThePermissionAskOpensTheSettingsList() {
        MainApplication.getApp().startFlag = false;
        com.base.common.GTConfig.instance().readPreference(MainApplication.getApp());
        Activity me = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityManager.showSettingActivity(me, "", "Me", "Settings");

        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tv_disagree).performClick();

        Intent it = shadowOf(me).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), it.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, it).setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue(settings.fragment.isAdded());
    }

    @Test
    public void theSettingsShowTheAppIconAndAboutShowsTheAppsText() {
        MainApplication.getApp().startFlag = false;
        com.base.common.GTConfig.instance().readPreference(MainApplication.getApp());
        Activity me = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityManager.showSettingActivity(me, "", "Me", "Settings");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(me).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        ImageView logo = settings.fragment.listView.getChildAt(0).findViewById(R.id.about_us_logo);
        assertEquals(R.mipmap.app_icon, shadowOf(logo.getDrawable()).getCreatedFromResId());

        ActivityManager.showAboutActivity(settings); // with the names hidden, the about text is taken for a page address
        assertEquals(WebPageActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals(settings.getString(R.string.about_our_title3_des), about.aboutText1.getText().toString());
    }

    @Test
    public void agreeOnThePermissionAskOpensThisAppsSystemSettingsInstead() {
        MainApplication.getApp().startFlag = false;
        com.base.common.GTConfig.instance().readPreference(MainApplication.getApp());
        Activity me = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityManager.showSettingActivity(me, "", "Me", "Settings");

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();

        Intent it = shadowOf(me).getNextStartedActivity();
        assertNull(it.getComponent());
        assertEquals(me.getPackageName(), it.getData().getSchemeSpecificPart());
    }
}
