package app.home;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import app.config2.ApiClient;
import app.config2.ResultCallback;
import app.prompt.PromptHelper;
import com.base.common.GTConfig;
import java.util.HashMap;
import okhttp3.Call;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import sea.cash.often.distinct.MainApplication;
import start.ServerAnswer;

/** The home tab's ratio list: loading more adds the next page the server answers. */
@RunWith(RobolectricTestRunner.class)
public class RatioHomeFragmentTest {

    @After
    public void tearDown() {
        ServerAnswer.answerWith(null);
    }

    @Test
    public void loadingMoreAddsTheNextPage() {
        MainApplication.getApp().startFlag = false;
        GTConfig.instance().readPreference(MainApplication.getApp());
        PromptHelper.loaded = true;
        // the server answers ten rows for the first page and two for the page numbered 1
        final StringBuilder first = new StringBuilder("{\"code\":\"\",\"\":[");
        for (int i = 0; i < 10; i++) {
            first.append(i == 0 ? "" : ",").append("{\"\":\"").append(10 + i).append("\"}");
        }
        first.append("]}");
        ApiClient.instance = new ApiClient(MainApplication.getApp()) {
            @Override
            public <T> Call postSignedWithHeaders(String url, String json, HashMap<String, String> params, String msg, ResultCallback<T> callback) {
                callback.onSuccess((T) (params.containsValue("1") ? "{\"code\":\"\",\"\":[{\"\":\"20\"},{\"\":\"21\"}]}" : first.toString()));
                return null;
            }
        };
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RatioHomeFragment ratio = RatioHomeFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ratio).commitNow();
        assertEquals(10, ratio.adapter.getItemCount());

        // what onLoadMore does once the connectivity service (asked under a hidden name) says online
        ratio.pageNumber = 2;
        ratio.loadData();
        assertEquals(12, ratio.adapter.getItemCount());
    }
}
