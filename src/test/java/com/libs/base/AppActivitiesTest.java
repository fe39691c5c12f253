package com.libs.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The app's screen stack: each screen pushes itself on create and pops itself on destroy; "back to the main screen"
// finishes every screen but the one named.
@RunWith(RobolectricTestRunner.class)
public class AppActivitiesTest {

    /**
     * The singleton's stack outlives a test, so it is cleared for the next one.
     */
    @After
    public void clearStack() {
        AppActivities.getSingleton().activityStack.clear();
    }

    @Test
    public void finishesEveryScreenButTheNamedOne() {
        // Framework activity classes do not push themselves, so they are pushed by hand below.
        Activity main = Robolectric.buildActivity(ListActivity.class).setup().get();
        Activity order = Robolectric.buildActivity(Activity.class).setup().get();
        AppActivities stack = AppActivities.getSingleton();
        stack.pushActivity(main);
        stack.pushActivity(order);
        // currentActivity is the screen pushed last. getActivity looks a screen up by its class.
        assertSame(order, stack.currentActivity());
        assertSame(main, stack.getActivity(ListActivity.class));

        // The name is matched against the simple class name. The kept screen becomes the current
        // one.
        stack.popAllActivityExceptOne(ListActivity.class.getSimpleName());

        assertTrue(order.isFinishing());
        assertFalse(main.isFinishing());
        assertSame(main, stack.currentActivity());
    }

    @Test
    public void finishesAllScreensWhenNoneIsNamed() {
        Activity main = Robolectric.buildActivity(ListActivity.class).setup().get();
        AppActivities stack = AppActivities.getSingleton();
        stack.pushActivity(main);

        // Every screen is finished and the stack emptied, so currentActivity then returns null.
        stack.finishAllActivities();

        assertTrue(main.isFinishing());
        assertNull(stack.currentActivity());
        assertEquals(0, stack.activityStack.size());
    }
}
