package app.quote5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import am.bottle.exposure.TaskExecutor;
import app.channel.ChannelHelper;
import app.config2.ConfigManager;
import app.prompt.PromptHelper;
import app.task.model.ParamBundle;
import cache2.RecordCache;
import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import hyh.ph.bn.R;
import java.util.ArrayList;
import java.util.List;
import nor.stomach.shrug.tap.SearchActivity;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import sea.cash.often.distinct.MainApplication;

/**
 * J12 product search (the quotes tab's search). The tab itself (QuoteFragment) cannot be hosted: it needs the main
 * screen, whose start fails on the hidden-key language lookup (see TownCutActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteSearchTest {

    @Before
    public void setUp() throws Exception {
        MainApplication app = MainApplication.getApp();
        app.startFlag = false;
        GTConfig.instance().readPreference(app);
        ConfigManager.getInstance().config = new JSONObject();
        ChannelHelper.region = "1";
    }

    @Test
    public void typingSearchesProductsAndClearingShowsHotList() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showSearchActivity(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();

        search.searchView.setText("EURUSD");
        for (int i = 0; i < 40 && search.hotLayout.getVisibility() != View.GONE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // no product list from the engine here: nothing matches
        assertEquals(View.VISIBLE, search.emptyLayout.getVisibility());
        assertEquals(View.GONE, search.listView.getVisibility());
        assertEquals(View.GONE, search.hotLayout.getVisibility());

        search.searchView.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, search.hotLayout.getVisibility());
        assertEquals(View.GONE, search.emptyLayout.getVisibility());

        search.findViewById(R.id.cancel_view).performClick();
        assertEquals(true, search.isFinishing());
    }

    @Test
    public void aSearchThatEndsAfterTheBoxIsClearedLeavesTheHotList() throws Exception {
        final List<Runnable> searches = new ArrayList<>();
        TaskExecutor.instance = new TaskExecutor() {
            @Override
            public void execute(Runnable task) {
                searches.add(task);
            }
        };
        try {
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ActivityManager.showSearchActivity(caller);
            Intent intent = shadowOf(caller).getNextStartedActivity();
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();

            search.searchView.setText("EUR");
            shadowOf(Looper.getMainLooper()).idle();
            search.searchView.setText("");
            shadowOf(Looper.getMainLooper()).idle();
            // the search for "EUR" ends only now
            assertEquals(1, searches.size());
            searches.get(0).run();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(View.VISIBLE, search.hotLayout.getVisibility());
            assertEquals(View.GONE, search.emptyLayout.getVisibility());
        } finally {
            TaskExecutor.instance = null;
        }
    }

    // The layout gives the recommended-products row no item background and no text colour of its own.
    @Test
    public void theRecommendedProductsShowAsItems() throws Exception {
        RecordCache.getInstance().itemsById.put("7", new ParamBundle());
        PromptHelper.ids.add(7);
        try {
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ActivityManager.showSearchActivity(caller);
            Intent intent = shadowOf(caller).getNextStartedActivity();
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            // one product, one item (its name is read under a hidden key, so it shows empty here)
            assertEquals(1, search.recommendLayout.getChildCount());
            assertEquals(View.VISIBLE, search.recommendLayout.getChildAt(0).getVisibility());
        } finally {
            PromptHelper.ids.clear();
            RecordCache.getInstance().itemsById.remove("7");
        }
    }
}
