package app.api;

import static org.junit.Assert.assertEquals;

import app.config2.RequestCallback;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sea.cash.often.distinct.MainApplication;
import start.ServerAnswer;

/**
 * J08, J07, J11: the requests whose screens stop at NetworkUtils's hidden connectivity service name before they ask
 * hand on the answer as their callers read it: the real-name step (LoginUserInfoFragment) casts bindThirdParty's to a
 * boolean, the login's device check (ConfirmTreeActivity) queryStatus's to a JSONObject, and the ratio tab
 * (RatioHomeFragment) adds fetchMessages's list to its rows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppApiTest {
    private final Object[] answer = new Object[1];
    private final RequestCallback kept = new RequestCallback() {
        @Override
        public void onSuccess(Object data) {
            answer[0] = data;
        }

        @Override
        public void onFailure(String code, String msg) {
            answer[0] = msg;
        }
    };

    @After
    public void tearDown() {
        ServerAnswer.answerWith(null);
    }

    @Test
    public void eachAnswerReachesItsCallerAsTheCallerReadsIt() throws Exception {
        MainApplication.getApp().startFlag = false;
        com.base.common.GTConfig.instance().readPreference(MainApplication.getApp());
        AppApi api = new AppApi();

        ServerAnswer.answerWith("{\"code\":\"\",\"\":false}");
        api.bindThirdParty(api.context, "Zhang San", "", "11010519491231002X", "", kept);
        assertEquals(false, answer[0]);

        ServerAnswer.answerWith("{\"code\":\"\",\"\":true}");
        api.queryStatus(api.context, "13800000000", "u1", kept);
        assertEquals(true, ((JSONObject) answer[0]).getBoolean(""));

        ServerAnswer.answerWith("{\"code\":\"\",\"\":[{\"\":\"60\"},{\"\":\"45\"}]}");
        api.fetchMessages(api.context, "", 0, kept);
        assertEquals(2, ((JSONArray) answer[0]).length());
    }
}
