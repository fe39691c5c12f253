package am.investigator.back.okay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;

import app.bulletin.ui.BulletinListFragment;
import app.channel.ChannelHelper;
import app.config2.ConfigManager;
import app.quote5.QuoteFragment;
import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import nor.surprise.shit.combination.RegisterActivity;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import sea.cash.often.distinct.MainApplication;
import start.HostScreen;
import start.ServerAnswer;

/**
 * J10 main tab container, started from the intent ActivityManager.showMainTab builds: default tab, exit dialog, side
 * menu. Only onCreate runs: on start the default tab's QuoteFragment reads GTConfig.getLanguage, which fails on the
 * Boolean that onCreate itself stored under the same hidden ("") key (reported; not mended).
 */
@RunWith(RobolectricTestRunner.class)
public class TownCutActivityTest {

    @Before
    public void setUp() throws Exception {
        MainApplication app = MainApplication.getApp();
        app.startFlag = false; // the splash has run
        GTConfig.instance().readPreference(app);
        ConfigManager.getInstance().config = new JSONObject("{\"\":[{\"\":\"\"}]}"); // remote config: one tab item
        ChannelHelper.region = "1"; // what the channel file gives
    }

    @After
    public void tearDown() {
        ServerAnswer.answerWith(null);
    }

    @Test
    public void defaultTabIsQuotesAndBackAsksToExit() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showMainTab(caller, "", 0);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(TownCutActivity.class.getName(), intent.getComponent().getClassName());

        TownCutActivity main = Robolectric.buildActivity(TownCutActivity.class, intent).create().get();
        assertTrue(main.mCurrentFragment instanceof QuoteFragment);
        assertTrue(GTConfig.instance().hasShowMain);

        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(main.exitDialog.isShowing());
    }

    @Test
    public void sideMenuFirstButtonSendsNewUserToRegister() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showMainTab(caller, "", 0);
        TownCutActivity main = Robolectric.buildActivity(TownCutActivity.class, shadowOf(caller).getNextStartedActivity()).create().get();
        assertFalse(main.leftMenu.isGuest);

        main.leftMenu.button1.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
    }

    // (creating the screen again from that state stops at GTConfig.getLanguage, as the class comment says)
    @Test
    public void theShownTabIsSavedForTheScreenToBeRecreatedOnIt() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showMainTab(caller, "", 0);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ActivityController<TownCutActivity> controller = Robolectric.buildActivity(TownCutActivity.class, intent).create();
        Bundle state = new Bundle();
        controller.saveInstanceState(state);

        assertEquals(controller.get().mCurrentTag, state.getString(""));
    }

    // The announcements tab (showAdFragment) reads the notices as the remote notice does (774-781): the batch that
    // loadNotice delivers. The remote notice stops before it asks: payMapCheck's week throttle (761) reads the preference
    // file named "" that GTConfig writes its Booleans to, and the account's rate stands under a hidden key ("", so 0).
    @Test
    public void theAnnouncementsTabListsTheNoticesTheServerAnswersOnItsFirstShow() {
        ServerAnswer.answerWith("{\"code\":\"\",\"\":[{\"\":\"Maintenance\"},{\"\":\"New products\"}]}");
        HostScreen host = Robolectric.buildActivity(HostScreen.class).setup().get();
        BulletinListFragment bulletins = new BulletinListFragment();
        host.showFragment(bulletins); // as showAdFragment: the commit runs after reloadOnShow
        bulletins.reloadOnShow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, bulletins.adapter.getItemCount());
    }
}
