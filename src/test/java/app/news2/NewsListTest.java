package app.news2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.channel.ChannelHelper;
import app.config2.ConfigManager;
import app.news3.NewsListFragment;
import com.base.common.GTConfig;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import sea.cash.often.distinct.ScandalTestify;

/**
 * J14 news: a currency's news list (app.news3.NewsListFragment, as the home and community tabs hold it). The news tab
 * (NewsFragment) itself stops in news.list.NewsListFragment on Integer.parseInt of a hidden ("") value and in
 * NetworkUtils' lookup of the connectivity service by a hidden name (reported; not mended).
 */
@RunWith(RobolectricTestRunner.class)
public class NewsListTest {

    @Before
    public void setUp() throws Exception {
        ScandalTestify app = ScandalTestify.getApp();
        app.startFlag = false;
        GTConfig.instance().readPreference(app);
        ConfigManager.getInstance().config = new JSONObject();
        ChannelHelper.region = "1";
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
}
