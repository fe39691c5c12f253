package app.throttle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// A notice that was shown is not shown again within its window; once its record is removed it may show again.
@RunWith(RobolectricTestRunner.class)
public class OnceTaskManagerTest {

    @Test
    public void remembersARunWithinItsWindowUntilRemoved() {
        // Records are kept through the application, so init must come before any check.
        OnceTaskManager.init(RuntimeEnvironment.getApplication());
        String notice = "notice-7";
        // With no record the key does not pass: passesWithin reports a run inside the window, not
        // permission.
        assertFalse(OnceTaskManager.passesWithin(TimeUnit.HOURS, 2, notice));

        OnceTaskManager.record(notice);
        assertTrue(OnceTaskManager.passesWithin(TimeUnit.HOURS, 2, notice));
        // Records are per key, so another notice stays unrecorded.
        assertFalse(OnceTaskManager.passesWithin(TimeUnit.HOURS, 2, "notice-8"));

        OnceTaskManager.removeKey(notice);
        assertFalse(OnceTaskManager.passesWithin(TimeUnit.HOURS, 2, notice));
    }
}
