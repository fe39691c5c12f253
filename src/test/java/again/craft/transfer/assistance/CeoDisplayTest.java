package again.craft.transfer.assistance;

import static org.junit.Assert.assertEquals;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.base.common.BuildConfig_;
import com.base.common.GTConfig;

import java.io.File;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config2.RemoteConfigManager;
import sea.cash.often.distinct.MainApplication;
import view.clip.JsonFileStore;

/** J04: the periodic worker refreshes the remote config's address lists (keys hidden: every list is the "" entry). */
@RunWith(RobolectricTestRunner.class)
public class CeoDisplayTest {
    private static final String ADDRESS = "https://config.test/";

    @Before
    public void setUp() {
        GTConfig.instance().readPreference(MainApplication.getApp());
        // the cached config, where updateConfig keeps it
        JsonFileStore.saveInBaseDir(new RemoteConfigManager().getAssetsAddress() + BuildConfig_.getVersionCode(),
                "{\"\":[\"" + ADDRESS + "\"]}");
        RemoteConfigManager.instance = null;
    }

    @After
    public void tearDown() {
        // later tests read the config afresh
        new File(JsonFileStore.baseDir + new RemoteConfigManager().getAssetsAddress() + BuildConfig_.getVersionCode()).delete();
        RemoteConfigManager.instance = null;
    }

    private static CeoDisplay worker() {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Executors.newSingleThreadExecutor(), null, null, null, null);
        return new CeoDisplay(MainApplication.getApp(), params);
    }

    @Test
    public void workerStoresTheFirstAddressOfASingleEntryList() throws Exception {
        GTConfig.instance().setIntValue("", 5);

        ListenableWorker.Result result = worker().createWork().blockingGet();

        assertEquals(ListenableWorker.Result.success(), result);
        for (int i = 0; i < 50 && GTConfig.instance().getIntValue("", -1) != 0; i++) {
            Thread.sleep(100);
        }
        assertEquals(0, GTConfig.instance().getIntValue("", -1));
        assertEquals(ADDRESS, RemoteConfigManager.getInstance().getCurrentHUrl());
    }

    @Test
    public void storedIndexBeyondTheListFallsBackToTheFirstAddress() {
        GTConfig.instance().setIntValue("", 3);

        RemoteConfigManager config = RemoteConfigManager.getInstance();

        assertEquals(0, config.mainIndex);
        assertEquals(ADDRESS, config.currentMainUrl);
    }
}
