package app.home3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import app.channel.ChannelHelper;
import app.config2.ConfigManager;
import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import manner.observer.HomeMoreActivity;
import news.FlashFragment;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import sea.cash.often.distinct.MainApplication;
import start.HostScreen;
import start.ServerAnswer;

/**
 * J11 home: the shortcut editor that the home tab's "more" opens, and the flash sub-tab listing the news the server
 * answers. The home tab itself (HomeFragment) stops in its news sub-list, where NetworkUtils looks the connectivity
 * service up by a hidden ("") name (reported; not mended).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMoreTest {

    @Before
    public void setUp() throws Exception {
        MainApplication app = MainApplication.getApp();
        app.startFlag = false;
        GTConfig.instance().readPreference(app);
        ConfigManager.getInstance().config = new JSONObject();
        ChannelHelper.region = "1";
    }

    @After
    public void tearDown() {
        ServerAnswer.answerWith(null);
    }

    @Test
    public void theFlashTabListsTheNewsTheServerAnswers() {
        // two flash news (their times under a hidden name)
        ServerAnswer.answerWith("{\"code\":\"\",\"\":[{\"\":\"1700000000000\"},{\"\":\"1700000060000\"}]}");
        HostScreen host = Robolectric.buildActivity(HostScreen.class).setup().get();
        FlashFragment flash = FlashFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(flash, null).commitNow();

        assertEquals(2, flash.adapter.getItemCount());
        assertEquals(View.GONE, flash.emptyLayout.getVisibility());
        assertEquals(View.GONE, flash.errorLayout.getVisibility());
    }

    @Test
    public void guestSeesDefaultShortcutsWithoutEditAndBackReturns205() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showHomeMoreActivity(caller);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        HomeMoreActivity more = Robolectric.buildActivity(HomeMoreActivity.class, intent).setup().get();
        assertFalse(more.adapter.editMode);
        assertFalse(more.adapter.myChannels.isEmpty()); // the default shortcuts
        assertFalse(more.adapter.otherChannels.isEmpty());
        assertEquals(View.GONE, more.mTitleBar.rightLayout.getVisibility()); // a guest cannot edit them

        assertTrue(more.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(205, shadowOf(more).getResultCode());
        assertTrue(more.isFinishing());
    }
}
