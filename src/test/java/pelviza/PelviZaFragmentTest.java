package pelviza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.channel.ChannelHelper;
import app.dialog6.ActionDialog;
import app.config2.ConfigManager;
import com.base.common.GTConfig;
import european.problem.cake.form.ConfirmTreeActivity;
import hyh.ph.bn.R;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import sea.cash.often.distinct.MainApplication;
import trade.position.TradePositionFragment;
import java.time.Duration;

/** J13 trade tab: it opens on the positions page, whose pager has room at a phone's size; the title's trade button sends a guest to login (request 201); a logged-in user with no product gets a notice. */
@RunWith(RobolectricTestRunner.class)
public class PelviZaFragmentTest {

    @Before
    public void setUp() throws Exception {
        MainApplication app = MainApplication.getApp();
        app.startFlag = false;
        GTConfig.instance().readPreference(app);
        ConfigManager.getInstance().config = new JSONObject();
        ChannelHelper.region = "1";
    }

    @Test
    public void guestTradeButtonOpensLogin() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PelviZaFragment trade = PelviZaFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, trade, "trade").commitNow();
        GTConfig.instance().hasShowMain = true; // the main screen is up
        assertEquals(0, GTConfig.instance().getAccountType());

        trade.getView().findViewById(R.id.title_right_btn).performClick();
        assertFalse(GTConfig.instance().hasShowMain);

        ShadowActivity.IntentForResult next = null;
        for (int i = 0; i < 40 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(host).getNextStartedActivityForResult();
        }
        assertEquals(ConfirmTreeActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(201, next.requestCode);
    }

    @Test
    public void loggedInTradeButtonWithoutProductsShowsNotice() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PelviZaFragment trade = PelviZaFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, trade, "trade").commitNow();
        GTConfig.instance().setAccountType(1);

        trade.getView().findViewById(R.id.title_right_btn).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ActionDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(host).getNextStartedActivityForResult());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void tradeTabOpensOnPositions() throws Exception {
        ConfigManager.getInstance().config = new JSONObject("{\"\":[{\"\":\"\"}]}"); // remote config: one tab
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PelviZaFragment trade = PelviZaFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, trade, "").show(trade).commitNow(); // TownCutActivity.showHomeFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1)); // setupPager

        TradePositionFragment positions = trade.realTradePage;
        assertSame(positions, trade.getTabPage(0));
        assertTrue(positions.orderButton.isSelected());
        assertFalse(positions.productButton.isSelected());
        assertSame(positions.orderFragment, positions.currentFragment);

        // at a phone's size the account bar leaves the positions pager room
        View window = host.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        assertTrue(trade.getView().findViewById(R.id.viewpager).getHeight() > 0);
    }
}
