package manner.college.responsible.focus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import again.craft.transfer.manage.BarrelCampusActivity;
import app.task.model.ParamBundle;
import cache2.RecordCache;
import hyh.ph.bn.R;
import sea.cash.often.distinct.MainApplication;
import start.HostScreen;

/** J24: a pending order's details, opened from a pending-order row (ActivityManager.gotoPendingDetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class PendingDetailActivityTest {
    @Before
    public void setUp() {
        // the welcome screen clears this flag when the app starts the normal way
        MainApplication.getApp().startFlag = false;
        GTConfig.instance().mSysPreferences = null; // a fresh install: re-read this test's preferences
        RecordCache.getInstance().pendingItems.getItems().clear();
    }

    @After
    public void tearDown() {
        RecordCache.getInstance().pendingItems.getItems().clear();
    }

    private PendingDetailActivity openDetail() {
        HostScreen list = Robolectric.buildActivity(HostScreen.class).setup().get();
        ActivityManager.gotoPendingDetailActivity(list, 0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(PendingDetailActivity.class, intent).setup().get();
    }

    @Test
    public void detailOfAPendingOrderLeadsToItsProductsChart() {
        // a pending order as the engine's order list delivers it
        RecordCache.getInstance().pendingItems.add(new ParamBundle());
        PendingDetailActivity detail = openDetail();
        assertFalse(detail.isFinishing());
        assertEquals(detail.getString(R.string.order_app_title_detail2), detail.mTitleBar.appTitleText.getText().toString());

        detail.mTitleBar.findViewById(R.id.title_right_btn).performClick();
        Intent chart = shadowOf(detail).getNextStartedActivity();
        assertEquals(BarrelCampusActivity.class.getName(), chart.getComponent().getClassName());
    }

    @Test
    public void detailOfAnOrderNoLongerPendingCloses() {
        assertTrue(openDetail().isFinishing());
    }
}
