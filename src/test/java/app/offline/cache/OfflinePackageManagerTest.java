package app.offline.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.base.common.BuildConfig_;
import com.base.common.GTConfig;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import am.investigator.back.okay.TownCutActivity;
import app.config2.ConfigManager;
import sea.cash.often.distinct.MainApplication;
import view.clip.JsonFileStore;

/** J03 rules: the ad's remote config block (keys hidden: every field reads the one "" entry) and its throttle. */
@RunWith(RobolectricTestRunner.class)
public class OfflinePackageManagerTest {
    @Before
    public void setUp() {
        GTConfig.instance().readPreference(MainApplication.getApp());
        OfflinePackageManager.instance = null;
    }

    @After
    public void tearDown() {
        // later tests read the config afresh
        new File(JsonFileStore.baseDir + BuildConfig_.getVersionCode()).delete();
        ConfigManager.instance = null;
        OfflinePackageManager.instance = null;
    }

    private static void cacheConfig(String json) {
        JsonFileStore.saveInBaseDir("" + BuildConfig_.getVersionCode(), json);
        ConfigManager.instance = null;
    }

    @Test
    public void adShownWithinTheThrottleMinutesIsHeldBack() {
        cacheConfig("{\"\":{\"\":5}}");
        OfflinePackageManager.getInstance().updateLastCheckTime();

        OfflinePackageManager ads = new OfflinePackageManager();

        assertTrue(ads.isThrottled());
        assertFalse(ads.allowShow);
    }

    @Test
    public void adNeverShownIsNotThrottled() {
        cacheConfig("{\"\":{\"\":5}}");

        assertFalse(OfflinePackageManager.getInstance().isThrottled());
        assertTrue(OfflinePackageManager.getInstance().allowShow);
    }

    @Test
    public void returnToTheMainScreenOpensNoAdWithoutOne() {
        cacheConfig("{\"\":{\"\":true}}");
        TownCutActivity main = Robolectric.buildActivity(TownCutActivity.class).get();

        OfflinePackageManager.getInstance().openIfReady(main);

        assertTrue(OfflinePackageManager.getInstance().forceOpen);
        assertNull(shadowOf(MainApplication.getApp()).getNextStartedActivity());
    }
}
