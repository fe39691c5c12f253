package app.news2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import am.investigator.confusion.AnalysisDetailActivity;
import app.channel.ChannelHelper;
import app.config2.ConfigManager;
import app.news3.NewsListFragment;
import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import sea.cash.often.distinct.MainApplication;
import start.ServerAnswer;

/**
 * J14 news: a currency's news list (app.news3.NewsListFragment, as the home and community tabs hold it). The news tab
 * (NewsFragment) itself stops in news.list.NewsListFragment on Integer.parseInt of a hidden ("") value and in
 * NetworkUtils' lookup of the connectivity service by a hidden name (reported; not mended). A chart analysis opens in
 * its detail screen as the server answers it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsListTest {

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
    public void theAnalysisDetailShowsTheAnalysisTheServerAnswers() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showAnalysisDetailActivity(caller, 7);
        AnalysisDetailActivity detail = Robolectric.buildActivity(AnalysisDetailActivity.class,
                shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();

        // the analysis as the server answers it, loaded as the screen loads it
        ServerAnswer.answerWith("{\"code\":\"\",\"\":[{\"\":\"Buy above 1.0850\"}]}");
        detail.loadData();

        // it is shown (its texts stay empty: ParamBundle keeps nothing under the hidden names), not the network error
        assertEquals(View.VISIBLE, detail.contentLayout.getVisibility());
        assertEquals(View.GONE, detail.netErrorLayout.getVisibility());
    }

    @Test
    public void firstPageFailureShowsNetworkError() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsListFragment list = NewsListFragment.newInstance("12", "", "", "12");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list, "news").commitNow();

        list.loadNews(0);
        for (int i = 0; i < 40 && list.emptyTitle.getVisibility() != View.GONE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, list.netErrorLayout.getVisibility());
        assertEquals(View.VISIBLE, list.emptyView.getVisibility());
        assertEquals(View.GONE, list.emptyTitle.getVisibility());
        assertEquals(View.GONE, list.animLayout.getVisibility());
    }

    @Test
    public void aFailureAfterTheListIsClosedShowsTheErrorWithoutCrashing() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsListFragment list = NewsListFragment.newInstance("12", "", "", "12");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list, "news").commitNow();

        // the list is closed while its first page is still loading; the request then fails
        list.loadNews(0);
        host.getSupportFragmentManager().beginTransaction().remove(list).commitNow();
        for (int i = 0; i < 40 && list.emptyTitle.getVisibility() != View.GONE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, list.netErrorLayout.getVisibility());
    }
}
