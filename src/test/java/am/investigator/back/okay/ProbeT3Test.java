package am.investigator.back.okay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.base.common.ActivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProbeT3Test {
    @Test
    public void probe() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showMainTab(caller, "", 0);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        System.out.println("INTENT " + intent);
        TownCutActivity a = Robolectric.buildActivity(TownCutActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("CURRENT " + a.mCurrentFragment + " tag=[" + a.mCurrentTag + "]");
    }
}
