package sea.background.cheek.center;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.click.TapGuard;
import app.task.model.ParamBundle;
import cache2.RecordCache;
import hyh.ph.bn.R;
import sea.cash.often.distinct.MainApplication;

/** J20: the order screen, opened from a quote row's buy button (ActivityManager.showOrderActivity). */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {
    @Before
    public void setUp() {
        // the welcome screen clears this flag when the app starts the normal way
        MainApplication.getApp().startFlag = false;
        GTConfig.instance().mSysPreferences = null; // a fresh install: re-read this test's preferences
        TapGuard.lastTapMillis = 0; // no tap of an earlier test counts as a double tap
    }

    @After
    public void tearDown() {
        RecordCache.getInstance().itemsById.clear();
    }

    @Test
    public void buyOpensTheMarketFormAndTheUserSwitchesToPending() {
        // the product as the quote list delivers it (its hidden-key id reads as 0)
        ParamBundle product = RecordCache.getInstance().parseItem(0, new JSONObject());
        Activity quotes = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityManager.showOrderActivity(quotes, product, 1, 0);
        Intent intent = shadowOf(quotes).getNextStartedActivity();
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertSame(product, order.orderParams);
        assertNotNull(order.createFragment);
        assertNotNull(order.pendingFragment);

        order.findViewById(R.id.main_top_right_tab).performClick();
        ShadowLooper.idleMainLooper();
        assertSame(order.pendingFragment, order.mCurrentFragment);
        assertTrue(order.createFragment.isHidden());
        assertFalse(order.pendingFragment.isHidden());
    }

    @Test
    public void buyOfAProductNotInTheRecordCacheClosesTheForm() {
        // the record cache holds no entry for the product handed over (as after the process was restarted)
        Activity quotes = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityManager.showOrderActivity(quotes, new ParamBundle(), 1, 0);
        Intent intent = shadowOf(quotes).getNextStartedActivity();
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        // the market form finds no product and closes the screen
        assertNull(order.orderParams);
        assertTrue(order.isFinishing());
    }

    @Test
    public void savingTheOrderScreenSavesItsFormsWithIt() {
        ParamBundle product = RecordCache.getInstance().parseItem(0, new JSONObject());
        Activity quotes = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityManager.showOrderActivity(quotes, product, 1, 0);
        Intent intent = shadowOf(quotes).getNextStartedActivity();
        ActivityController<OrderActivity> controller = Robolectric.buildActivity(OrderActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();

        // the screen is put away (rotation, or the process may be stopped): the market and pending forms keep their state
        controller.saveInstanceState(new Bundle());
        assertTrue(controller.get().getSupportFragmentManager().isStateSaved());
    }
}
