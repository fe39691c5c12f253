package tissue.project.your.modify;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.stats.StatsCache;
import app.task.model.ParamBundle;
import hyh.ph.bn.R;
import sea.cash.often.distinct.MainApplication;
import start.HostScreen;

/** J23: the one-key screen of one product's positions, opened from a position row (gotoOnKeyPositionActivity). */
@RunWith(RobolectricTestRunner.class)
public class OnKeyPositionActivityTest {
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

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void screenListsTheProductsPositions() {
        // the product's position totals as the engine's statistics deliver them
        ParamBundle totals = new ParamBundle();
        StatsCache.getInstance().items.add(totals);
        HostScreen list = Robolectric.buildActivity(HostScreen.class).setup().get();
        ActivityManager.gotoOnKeyPositionActivity(list, 0, 0, 0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        OnKeyPositionActivity screen = Robolectric.buildActivity(OnKeyPositionActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertFalse(screen.isFinishing());
        // the screen works on a copy of the totals, and shows the positions list of that product
        assertNotNull(screen.orderItem);
        assertNotSame(totals, screen.orderItem);
        assertSame(screen.fragment, screen.mCurrentFragment);
        assertTrue(screen.fragment.isAdded());
        // on a phone-sized screen the list takes the room left below the header
        View window = screen.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        assertTrue(screen.findViewById(R.id.contentFragment).getHeight() > 0);
    }

    @Test
    public void aPositionNoLongerInTheStatisticsClosesTheScreen() {
        // the row's position was closed before the screen opened: the statistics hold nothing for it
        HostScreen list = Robolectric.buildActivity(HostScreen.class).setup().get();
        ActivityManager.gotoOnKeyPositionActivity(list, 0, 0, 0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        OnKeyPositionActivity screen = Robolectric.buildActivity(OnKeyPositionActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue(screen.isFinishing());
        assertNull(screen.orderItem);
    }
}
