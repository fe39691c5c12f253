package tissue.income.producer.basis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.click.TapGuard;
import app.strings.StringDecoder;
import cache2.RecordCache;
import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import sea.cash.often.distinct.MainApplication;
import tissue.teaching.various.pour.LengthType;

// J35: the alert editor: both ways of warning (push, message) start on; either may be switched off, never the last one.
@RunWith(RobolectricTestRunner.class)
public class WarnActivityTest {

    @Before
    public void setUp() {
        MainApplication.getApp().startFlag = false;
        // GTConfig is a singleton: bind it to this test's fresh preferences, not an earlier test's
        GTConfig.instance().readPreference(MainApplication.getApp());
        RecordCache.getInstance().setFlagValue(StringDecoder.decode("", ""), true);
    }

    @After
    public void tearDown() {
        RecordCache.getInstance().flags.remove(StringDecoder.decode("", ""));
    }

    private static void tap(android.view.View view) {
        TapGuard.lastTapMillis = 0; // the user pauses between taps
        view.performClick();
    }

    @Test
    public void theLastWayOfWarningCannotBeSwitchedOff() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.gotoWarnActivity(host, true, 0, 0, null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        WarnActivity activity = Robolectric.buildActivity(WarnActivity.class, intent).setup().get();
        LengthType editor = activity.warningView;

        assertEquals(3, editor.getNoticType());

        tap(editor.pushWarnView);
        assertFalse(editor.pushWarnView.isSelected());
        assertEquals(2, editor.getNoticType());

        tap(editor.messageWarnView);
        assertTrue(editor.messageWarnView.isSelected());
        assertEquals(2, editor.getNoticType());

        tap(editor.pushWarnView);
        tap(editor.messageWarnView);
        assertFalse(editor.messageWarnView.isSelected());
        assertEquals(1, editor.getNoticType());
    }

    private static WarnActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.gotoWarnActivity(host, true, 0, 0, null);
        return Robolectric.buildActivity(WarnActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void submitOnThePositionTabAfterAValidPriceLeavesTheButtonReady() {
        WarnActivity activity = open();
        // the price typed on the price tab passed its check, then the position tab was chosen
        // (its tap stops on the theme colours' hidden preference name)
        activity.inputValid = true;
        activity.selectedTab = WarnActivity.TAB_POSITION;

        // the submit tap, past its network check
        activity.showSubmitLoading();
        activity.submitWarning();

        assertEquals(View.INVISIBLE, activity.progressBar.getVisibility());
        assertTrue(activity.submitButton.isClickable());
    }

    @Test
    public void typingAPriceWhileNoProductIsHeldKeepsTheScreen() {
        WarnActivity activity = open(); // the record cache holds no product
        assertNull(activity.product);

        activity.warningView.setPoint("1");

        assertFalse(activity.isFinishing());
    }
}
