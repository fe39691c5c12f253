package topoi.rejuvenescence.daughterly.fishable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.base.common.GTConfig;
import com.libs.base.AppActivities;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.analytics.RxBus;
import app.task.model.ParamBundle;
import cache2.RecordCache;
import sea.cash.often.distinct.MainApplication;
import ui.reminder.IdleReminderManager;

/** J06: engine callbacks become RxBus events for the screens (event names hidden: all are ""). */
@RunWith(RobolectricTestRunner.class)
public class ObserveDesignTest {
    private final List<Object> seen = new ArrayList<>();
    private Disposable subscription;

    @Before
    public void setUp() {
        GTConfig.instance().readPreference(MainApplication.getApp());
        // screens of earlier tests (another Application) are gone
        AppActivities.getSingleton().activityStack.clear();
    }

    @After
    public void tearDown() {
        if (subscription != null) {
            subscription.dispose();
        }
        // sticky events all share the hidden name "": a later test's screen would be handed these
        RxBus.getInstance().stickyEvents.clear();
    }

    @Test
    public void quoteServerUpAndDownReachTheScreens() {
        subscription = RxBus.getInstance().observe("", Boolean.class).subscribe(seen::add);

        ObserveDesign.instance().onServerResponse(8000, 0, 0, 0, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(IdleReminderManager.getInstance().flagOne);

        ObserveDesign.instance().onServerResponse(8000, 3, 1, 0, "");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.<Object>asList(true, false), seen);
        assertFalse(IdleReminderManager.getInstance().flagOne);
    }

    @Test
    public void tradeServerDownClearsItsFlag() {
        subscription = RxBus.getInstance().observe("", Boolean.class).subscribe(seen::add);

        ObserveDesign.instance().onServerResponse(8001, 2, 1, 0, "");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.<Object>asList(false), seen);
        assertFalse(IdleReminderManager.getInstance().flagTwo);
    }

    @Test
    public void sessionKickOutWithNoScreenOpenIsOnlyPassedOn() {
        GTConfig.instance().mHasKickOut = false;
        subscription = RxBus.getInstance().observe("", Bundle.class).subscribe(seen::add);

        ObserveDesign.instance().onServerResponse(1000, 1, 34, 0, "kick");
        shadowOf(Looper.getMainLooper()).idle();

        // request id, code and content share the hidden key "": the content, put last, is what the bundle keeps
        assertEquals(1, seen.size());
        assertEquals("kick", ((Bundle) seen.get(0)).getString(""));
        assertFalse(GTConfig.instance().mHasKickOut);
    }

    @Test
    public void productListFillsTheCacheAndWaitsForScreensThatSubscribeLater() {
        ObserveDesign.instance().onServerResponse(5005, 2, 0, 0, "[{\"\":7}]");

        assertEquals(1, RecordCache.getInstance().itemsById.size());
        subscription = RxBus.getInstance().observeSticky("", Bundle.class).subscribe(seen::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, seen.size());
    }

    @Test
    public void tradeAnswersForRequestsThatWereNeverSentAreHandledWithoutACrash() {
        subscription = RxBus.getInstance().observe("", Bundle.class).subscribe(seen::add);

        // an order answer whose request id this run never registered is still handed on with its record
        ObserveDesign.instance().onServerResponse(7000, 4242, 0, 0, "{\"volume\":5}");
        // an order failure (39) for an unregistered id while no screen is in front
        ObserveDesign.instance().onServerResponse(7001, 4243, 39, 0, "");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, seen.size());
        assertEquals(5, ((ParamBundle) ((Bundle) seen.get(0)).getParcelable("")).getInt("volume"));
    }
}
