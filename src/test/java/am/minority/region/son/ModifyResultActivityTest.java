package am.minority.region.son;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.stats.StatsCache;
import app.task.model.ParamBundle;
import hyh.ph.bn.R;
import sea.cash.often.distinct.MainApplication;
import start.HostScreen;
import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

/** J23: the per-item result of a one-key modify (opened by OneKeyModifyFragment via gotoModifyResultActivity). */
@RunWith(RobolectricTestRunner.class)
public class ModifyResultActivityTest {
    @Before
    public void setUp() {
        // the welcome screen clears this flag when the app starts the normal way
        MainApplication.getApp().startFlag = false;
        GTConfig.instance().mSysPreferences = null; // a fresh install: re-read this test's preferences
        StatsCache.getInstance().items.getItems().clear();
    }

    @After
    public void tearDown() {
        StatsCache.getInstance().items.getItems().clear();
    }

    private ModifyResultActivity openResult() {
        HostScreen modify = Robolectric.buildActivity(HostScreen.class).setup().get();
        ActivityManager.gotoModifyResultActivity(modify, "1.2000", "1.1000", "", 0, 0);
        Intent intent = shadowOf(modify).getNextStartedActivity();
        ModifyResultActivity result = Robolectric.buildActivity(ModifyResultActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return result;
    }

    @Test
    public void resultTitlesItselfAndGoesBackToThePositions() {
        ModifyResultActivity result = openResult();
        assertEquals(result.getString(R.string.order_app_title_modify), result.mTitleBar.appTitleText.getText().toString());

        result.findViewById(R.id.go_position_btn).performClick();
        assertEquals(120, shadowOf(result).getResultCode());
        assertTrue(result.isFinishing());
    }

    @Test
    public void setAgainReturnsToTheModifyScreenWhilePositionsRemain() {
        StatsCache.getInstance().items.add(new ParamBundle());
        ModifyResultActivity result = openResult();

        result.findViewById(R.id.go_set_btn).performClick();
        assertEquals(102, shadowOf(result).getResultCode());
        assertTrue(result.isFinishing());
    }

    @Test
    public void setAgainWithNoPositionLeftShowsATip() {
        ModifyResultActivity result = openResult();

        result.findViewById(R.id.go_set_btn).performClick();
        assertFalse(result.isFinishing());
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRecreatedResultSendsNoSecondRequest() {
        HostScreen modify = Robolectric.buildActivity(HostScreen.class).setup().get();
        ActivityManager.gotoModifyResultActivity(modify, "1.2000", "1.1000", "", 0, 0);
        ActivityController<ModifyResultActivity> controller =
                Robolectric.buildActivity(ModifyResultActivity.class, shadowOf(modify).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
        int sent = ObserveDesign.curSeq;

        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(sent, ObserveDesign.curSeq);
    }
}
