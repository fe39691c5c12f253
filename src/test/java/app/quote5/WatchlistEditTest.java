package app.quote5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import again.craft.cash.PrideVoAddActivity;
import app.channel.ChannelHelper;
import app.config2.ConfigManager;
import app.pridevo.PrideVoFragment;
import app.quote3.QuoteListAdapter;
import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import sea.cash.often.distinct.MainApplication;
import start.HostScreen;
import tissue.income.health.national.EditOptionalActivity;

/** J12 watchlist editing: an empty watchlist shows its empty page, whose icon opens "add products" (request 100). */
@RunWith(RobolectricTestRunner.class)
public class WatchlistEditTest {

    @Before
    public void setUp() throws Exception {
        MainApplication app = MainApplication.getApp();
        app.startFlag = false;
        GTConfig.instance().readPreference(app);
        ConfigManager.getInstance().config = new JSONObject();
        ChannelHelper.region = "1";
    }

    @Test
    public void emptyWatchlistOffersToAddProducts() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showEditOptionalActivity(caller, "");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        EditOptionalActivity edit = Robolectric.buildActivity(EditOptionalActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, edit.emptyLayout.getVisibility());
        assertEquals(View.GONE, edit.deleteLayout.getVisibility());

        edit.emptyIcon.performClick();
        ShadowActivity.IntentForResult next = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(PrideVoAddActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(100, next.requestCode);
    }

    // The quotes tab opens on the watchlist. Its list stays empty here: loadIds keeps only the parts of the server's
    // answer that match a hidden pattern (StringUtils.isPatternMatch), so the row is made through the tab's adapter.
    @Test
    public void theQuotesTabMakesWatchlistRows() throws Exception {
        ConfigManager.getInstance().config = new JSONObject("{\"\":[{\"\":\"\"}]}"); // remote config: one tab item
        HostScreen host = Robolectric.buildActivity(HostScreen.class).setup().get();
        QuoteFragment quotes = QuoteFragment.newInstance();
        host.showFragment(quotes);
        shadowOf(Looper.getMainLooper()).idle();
        PrideVoFragment watchlist = quotes.innerFragment;
        assertSame(watchlist, quotes.currentFragment);
        assertEquals(0, watchlist.adapter.getItemCount());

        QuoteListAdapter.QuoteViewHolder row =
                (QuoteListAdapter.QuoteViewHolder) watchlist.adapter.onCreateViewHolder(watchlist.productList, 2);
        assertNotNull(row.productView);
    }
}
