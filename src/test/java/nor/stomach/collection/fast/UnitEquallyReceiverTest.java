package nor.stomach.collection.fast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.strings.StringDecoder;
import cn.jpush.android.api.NotificationMessage;
import com.base.act.ComWelcomeActivity;
import com.base.common.GTConfig;
import com.libs.base.AppActivities;
import sea.cash.often.distinct.MainApplication;

// J42: a push notification opened while no screen of the app is alive cold-starts the launcher with the
// notification's data; a customer-service notification that arrives adds one to the unread count, others don't.
@RunWith(RobolectricTestRunner.class)
public class UnitEquallyReceiverTest {
    private MainApplication app;

    @Before
    public void setUp() {
        app = MainApplication.getApp();
        // GTConfig is a singleton: bind it to this test's fresh preferences, not an earlier test's
        GTConfig.instance().readPreference(app);
        AppActivities.getSingleton().activityStack.clear();
    }

    @Test
    public void openedNotificationColdStartsTheLauncherWithItsData() throws Exception {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"url\":\"https://h5.test/notice\"}";

        new UnitEquallyReceiver().onNotifyMessageOpened(app, message);

        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(ComWelcomeActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(270532608, launch.getFlags());
        assertEquals(new JSONObject(message.notificationExtras).toString(),
                launch.getStringExtra(StringDecoder.decode("", "")));
    }

    @Test
    public void onlyACustomerServiceNotificationRaisesTheUnreadCount() throws Exception {
        // the receiver's own (still encoded) names: the type key it checks, the customer-service value, the counts
        String typeKey = StringDecoder.decode("GjSfo+R72r4J\n", "e0Tv8YEVvts=\n");
        String presentKey = StringDecoder.decode("hNVsfjSOqoKX\n", "5aUcLFHgzuc=\n");
        String udesk = StringDecoder.decode("1dJiZ3s=\n", "gLYHFBAj/0E=\n");
        String readCount = StringDecoder.decode("XuTIT51YLdpx7Ih3\n", "FaL9GvMKSLs=\n");
        String savedCount = StringDecoder.decode("aE2xLCUFK8VHRfEU\n", "IwuEeUtXTqQ=\n");
        GTConfig.instance().saveMyMessage(readCount, 2);
        GTConfig.instance().saveMyMessage(savedCount, 0);
        UnitEquallyReceiver receiver = new UnitEquallyReceiver();

        NotificationMessage other = new NotificationMessage();
        other.notificationExtras = new JSONObject().put(presentKey, "x").put(typeKey, "news").toString();
        receiver.onNotifyMessageArrived(app, other);
        assertEquals(0, GTConfig.instance().getNotifiCount(savedCount));

        NotificationMessage service = new NotificationMessage();
        service.notificationExtras = new JSONObject().put(presentKey, "x").put(typeKey, udesk).toString();
        receiver.onNotifyMessageArrived(app, service);
        assertEquals(3, GTConfig.instance().getNotifiCount(savedCount));
    }
}
