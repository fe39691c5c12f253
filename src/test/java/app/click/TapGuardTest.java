package app.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Every screen drops a second tap that comes within the guard interval; list badges show a count only above zero.
@RunWith(RobolectricTestRunner.class)
public class TapGuardTest {

    @Test
    public void dropsOnlyATapThatFollowsTheLastOneTooSoon() {
        // A last tap at time 0 lies far in the past, so the next tap passes.
        TapGuard.lastTapMillis = 0;
        assertFalse(TapGuard.isRapidTap());

        TapGuard.lastTapMillis = System.currentTimeMillis() - 100;
        assertTrue(TapGuard.isRapidTap());

        // Once the interval is exceeded by 100 ms, the tap no longer counts as rapid.
        TapGuard.lastTapMillis = System.currentTimeMillis() - TapGuard.intervalMillis - 100;
        assertFalse(TapGuard.isRapidTap());

        TapGuard.lastTapMillis = System.currentTimeMillis() - TapGuard.intervalMillis - 100;
        // isDebounced answers the other way round: true once the interval has passed.
        assertTrue(TapGuard.isDebounced());
    }

    @Test
    public void showsTheBadgeCountOnlyAboveZero() {
        TextView badge = new TextView(RuntimeEnvironment.getApplication());

        TapGuard.setBadgeCount(5, badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("5", badge.getText().toString());

        TapGuard.setBadgeCount(0, badge);
        // A count of zero hides the badge entirely.
        assertEquals(View.GONE, badge.getVisibility());
    }
}
