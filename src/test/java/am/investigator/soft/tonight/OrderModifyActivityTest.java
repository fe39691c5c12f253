package am.investigator.soft.tonight;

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

import app.task.model.ParamBundle;
import cache2.RecordCache;
import hyh.ph.bn.R;
import sea.cash.often.distinct.MainApplication;
import start.HostScreen;

/** J21: modify a position's SL/TP, opened from a position row (ActivityManager.showOrderModifyActivity). */
@RunWith(RobolectricTestRunner.class)
public class OrderModifyActivityTest {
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

    @Test
    public void modifyScreenTitlesItselfAndClosesForAPositionOfNoKnownType() {
        // a held position as the engine's position list delivers it; its type (a hidden key) reads as 0
        ParamBundle position = new ParamBundle();
        RecordCache.getInstance().allItems.add(position);
        HostScreen list = Robolectric.buildActivity(HostScreen.class).setup().get();
        ActivityManager.showOrderModifyActivity(list, position, 0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        OrderModifyActivity modify = Robolectric.buildActivity(OrderModifyActivity.class, intent).setup().get();

        assertEquals(modify.getString(R.string.order_type_modify_market), modify.mTitleBar.appTitleText.getText().toString());
        assertNotNull(modify.chartFragment);
        assertTrue(modify.isFinishing());
    }
}
