package sea.cash.often.distinct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import again.craft.transfer.assistance.CeoDisplay;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.base.common.BuildConfig_;
import com.base.common.GTConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config2.ConfigManager;
import view.clip.JsonFileStore;

/** J01: the Application's start-up work (initParam, as the splash calls it) and its fixed font scale. */
@RunWith(RobolectricTestRunner.class)
public class ScandalTestifyTest {
    private MainApplication app;

    @Before
    public void setUp() {
        app = MainApplication.getApp();
        GTConfig.instance().readPreference(app);
    }

    @After
    public void tearDown() {
        // later tests read the config afresh
        new File(JsonFileStore.baseDir + BuildConfig_.getVersionCode()).delete();
        ConfigManager.instance = null;
    }

    /** The cached remote config; its keys are hidden, so every flag reads the one "" entry. */
    private static void cacheConfig(String json) {
        JsonFileStore.saveInBaseDir("" + BuildConfig_.getVersionCode(), json);
        ConfigManager.instance = null;
    }

    @Test
    public void initParamWithTrackingOnRegistersThePeriodicConfigWorker() throws Exception {
        cacheConfig("{\"\":true}");
        Set<UUID> before = new HashSet<>();
        for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosByTag("").get()) {
            before.add(info.getId());
        }

        // the SDKs start, then the X5 set-up runs the hidden getprop command "" (Runtime.exec("") refuses it)
        assertThrows(IllegalArgumentException.class, () -> app.initParam());

        // the work's hidden name "" makes it plain (not unique) periodic work; its tag is "" too
        List<WorkInfo> work = new ArrayList<>(WorkManager.getInstance(app).getWorkInfosByTag("").get());
        work.removeIf(info -> before.contains(info.getId()));
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        assertTrue(work.get(0).getTags().contains(CeoDisplay.class.getName()));

        app.unregisterConfigWork();
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(app).getWorkInfoById(work.get(0).getId()).get().getState());
    }

    @Test
    public void initParamWithTrackingOffStartsNoWorker() {
        cacheConfig("{\"\":false}");

        assertThrows(IllegalArgumentException.class, () -> app.initParam());

        assertNull(app.workManager);
    }

    @Test
    public void resourcesKeepFontScaleOne() {
        android.content.res.Configuration config = app.getBaseContext().getResources().getConfiguration();
        config.fontScale = 1.3f;
        app.getBaseContext().getResources().updateConfiguration(config, null);

        assertEquals(1.0f, app.getResources().getConfiguration().fontScale, 0f);
    }
}
