package am.shadow.afternoon.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import am.investigator.back.okay.TownCutActivity;

import com.base.act.ComWelcomeActivity;
import com.base.common.GTConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sea.cash.often.distinct.MainApplication;

/**
 * J03: the splash advertisement. Its start stores the shown time under the hidden key "" and then reads the colour
 * theme's String under the same key (or, with the theme loaded, posts the countdown on the Application's handler,
 * which onCreate never made: isMainAppRun asks getSystemService("")). So these tests take the screen as the splash
 * hands it over (attached, not created) and run its way out, goToMain, as skip and the countdown's end do.
 */
@RunWith(RobolectricTestRunner.class)
public class AttractiveAggressiveActivityTest {
    private MainApplication app;

    @Before
    public void setUp() {
        app = MainApplication.getApp();
        GTConfig.instance().readPreference(app);
    }

    @Test
    public void adLeavesForTheMainTabs() {
        // as ComWelcomeActivity.showAdvertisePage builds it, with the splash's extras (none)
        Intent intent = new Intent().setClass(app, AttractiveAggressiveActivity.class);
        AttractiveAggressiveActivity ad = Robolectric.buildActivity(AttractiveAggressiveActivity.class, intent).get();

        ad.goToMain();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TownCutActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void adReopenedOverTheMainScreenOnlyCloses() {
        // as OfflinePackageManager.openIfReady builds it when the app comes back to the front
        Intent intent = new Intent(app, AttractiveAggressiveActivity.class).putExtra("", true);
        AttractiveAggressiveActivity ad = Robolectric.buildActivity(AttractiveAggressiveActivity.class, intent).get();

        ad.goToMain();

        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(ad.isFinishing());
    }
}
