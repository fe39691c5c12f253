package manner.permanent.ask.page;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.task.model.ParamBundle;
import cache2.RecordCache;
import hyh.ph.bn.R;
import sea.cash.often.distinct.MainApplication;
import start.HostScreen;

/** J24: one position's details, opened from a position row (ActivityManager.gotoPositionDetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class PositionDetailActivityTest {
    @Before
    public void setUp() {
        // the welcome screen clears this flag when the app starts the normal way
        MainApplication.getApp().startFlag = false;
        GTConfig.instance().mSysPreferences = null; // a fresh install: re-read this test's preferences
        RecordCache.getInstance().allItems.getItems().clear();
    }

    @After
    public void tearDown() {
        RecordCache.getInstance().allItems.getItems().clear();
    }

    private PositionDetailActivity openDetail() {
        HostScreen list = Robolectric.buildActivity(HostScreen.class).setup().get();
        ActivityManager.gotoPositionDetailActivity(list, 0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(PositionDetailActivity.class, intent).setup().get();
    }

    @Test
    public void detailShowsTheSellPosition() {
        // a position as the engine's position list delivers it (its hidden-key fields read as 0: a sell)
        RecordCache.getInstance().allItems.add(new ParamBundle());
        PositionDetailActivity detail = openDetail();

        assertFalse(detail.isFinishing());
        assertEquals(detail.getString(R.string.order_trade_type_sale_sim),
                ((TextView) detail.findViewById(R.id.tv_trade_sale_type)).getText().toString());
    }

    @Test
    public void detailOfAPositionNoLongerHeldCloses() {
        assertTrue(openDetail().isFinishing());
    }
}
