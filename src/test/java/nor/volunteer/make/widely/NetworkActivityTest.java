package nor.volunteer.make.widely;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.base.common.ActivityManager;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.config2.ApiClient;
import app.config2.RemoteConfigManager;
import app.config2.ResultCallback;
import hyh.ph.bn.R;
import okhttp3.Call;
import sea.cash.often.distinct.MainApplication;
import start.ServerAnswer;

/** The network check (showNetworkActivity): each server address is asked once; the answers make the screen's verdict. */
@RunWith(RobolectricTestRunner.class)
public class NetworkActivityTest {
    // the address checks not yet answered, oldest first
    private final List<ResultCallback<String>> checks = new ArrayList<>();

    @Before
    public void setUp() {
        MainApplication.getApp().startFlag = false;
        RemoteConfigManager config = RemoteConfigManager.getInstance();
        config.mainUrls = new JSONArray().put("https://a.example/").put("https://b.example/");
        config.bannerUrls = config.loginUrls = config.iconUrls = config.splashUrls = config.popupUrls = config.shareUrls
                = config.rewardUrls = config.payUrls = config.adUrls = config.searchUrls = config.helpUrls = new JSONArray();
        ApiClient.instance = new ApiClient(MainApplication.getApp()) {
            @Override
            public <T> Call getWithQuery(String url, HashMap<String, String> params, String msg, ResultCallback<T> callback) {
                checks.add((ResultCallback<String>) callback);
                return null;
            }

            @Override
            public <T> Call postSignedWithHeaders(String url, String json, HashMap<String, String> params, String msg, ResultCallback<T> callback) {
                callback.onSuccess((T) "{\"code\":\"\"}"); // the device's network details
                return null;
            }
        };
    }

    @After
    public void tearDown() {
        ServerAnswer.answerWith(null);
    }

    private static NetworkActivity open() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showNetworkActivity(caller);
        return Robolectric.buildActivity(NetworkActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    @Test
    public void addressesAnsweringAnErrorCodeMakeTheCheckFail() {
        NetworkActivity screen = open();
        checks.get(0).onSuccess("{\"\":\"500\"}");
        checks.get(1).onSuccess("{\"\":\"500\"}");

        assertEquals(screen.getString(R.string.app_network_status, screen.getString(R.string.app_network_status1)),
                screen.titleView7.getText().toString());
    }

    @Test
    public void lateAnswersOfTheTimedOutCheckDoNotCountInTheRetry() {
        NetworkActivity screen = open();
        screen.handler.sendEmptyMessage(1); // the check's time is up
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.error_tips_btn2).performClick();

        checks.get(0).onSuccess("{}");
        checks.get(1).onSuccess("{}");

        assertEquals(0, screen.results.length());
    }
}
