package app.settings2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.strings.StringDecoder;
import cn.udesk.UdeskSDKManager;
import cn.udesk.model.MsgNotice;
import com.base.common.GTConfig;
import sea.cash.often.distinct.MainApplication;

// J39: opening customer service clears the unread count and enters the chat under the logged-in user's phone; a new
// agent message marks one unread again. (A guest enters under the device id; with the names hidden that read meets the
// unread count stored under the same name and throws: left as the code does it.)
@RunWith(RobolectricTestRunner.class)
public class SettingsMenuHandlerTest {

    @Before
    public void setUp() {
        MainApplication.getApp().startFlag = false;
        // GTConfig is a singleton: bind it to this test's fresh preferences, not an earlier test's
        GTConfig.instance().readPreference(MainApplication.getApp());
        GTConfig.instance().mAccountType = GTConfig.ACC_TYPE_GUEST + 1;
        GTConfig.instance().mCurLoginPhone = "13800000000";
    }

    @After
    public void tearDown() {
        GTConfig.instance().mSysPreferences.edit().remove(StringDecoder.decode("", "")).commit();
        GTConfig.instance().mAccountType = GTConfig.ACC_TYPE_GUEST;
        GTConfig.instance().mCurLoginPhone = "";
    }

    @Test
    public void customerServiceClearsTheUnreadCountAndEntersTheChatAsTheUser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String unreadKey = StringDecoder.decode("", "");
        GTConfig.instance().saveMyMessage(unreadKey, 5);

        new SettingsMenuHandler().openCustomerService(activity);

        assertEquals(0, GTConfig.instance().getMyMessage(unreadKey));
        UdeskSDKManager udesk = UdeskSDKManager.getInstance();
        assertNotNull(ReflectionHelpers.getField(udesk, "lastConfig"));
        assertEquals("13800000000", ReflectionHelpers.getField(udesk, "lastCustomerId"));

        UdeskSDKManager.NewMessageListener listener = ReflectionHelpers.getField(udesk, "newMessageListener");
        listener.onNewMessage(new MsgNotice("reply"));

        assertEquals(1, GTConfig.instance().getMyMessage(unreadKey));
    }
}
