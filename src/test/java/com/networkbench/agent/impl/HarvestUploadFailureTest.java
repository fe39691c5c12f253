package com.networkbench.agent.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.networkbench.agent.impl.crash.CrashUploadTask;
import com.networkbench.agent.impl.crash.OfflineStore;
import com.networkbench.agent.impl.data.HijackRecord;
import com.networkbench.agent.impl.harvest.HarvestConnection;
import com.networkbench.agent.impl.harvest.HarvestData;
import com.networkbench.agent.impl.harvest.HarvestResponse;
import com.networkbench.agent.impl.harvest.Harvester;
import com.networkbench.agent.impl.harvest.request.RequestType;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.TextCodec;
import com.networkbench.com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Without a collector every upload ends in its error path: nothing is marked sent and stored reports stay.
@RunWith(RobolectricTestRunner.class)
public class HarvestUploadFailureTest {

    @Before
    public void setUp() {
        AgentConfig.getInstance().init(RuntimeEnvironment.getApplication(), "licence-key-test", 16383, "localhost:1");
    }

    @Test
    public void anUnreachableCollectorAnswersMinusOneAndTheHarvesterStaysDisconnected() {
        HarvestConnection connection = new HarvestConnection("localhost:1", false);

        HarvestResponse response = connection.getResponse("{}", RequestType.CONNECT);
        assertEquals(-1, response.getStatusCode());
        assertEquals(-1, response.getErrorCode().statusCode);
        assertFalse(response.isOK());

        Harvester harvester = new Harvester(connection);
        assertFalse(harvester.connect());
        assertFalse(harvester.isConnect());
        assertFalse(harvester.send(new HarvestData(10)));
        assertFalse(harvester.sendPluginData());
    }

    @Test
    public void anUploadWithoutTokenIsRefusedBeforeItIsSent() {
        HarvestResponse response = new HarvestConnection("localhost:1", false).sendDataPb("{}", 0, "", "");

        assertFalse(response.isOK());
        assertEquals(-1, response.getStatusCode());
    }

    @Test
    public void aStoredReportStaysWhenItsUploadFails() {
        OfflineStore store = new OfflineStore(RuntimeEnvironment.getApplication(), "anr-test");
        store.clear();
        store.save("2026-12-14 04:00:00", "{\"anr\":1}");

        new CrashUploadTask(new JsonObject(), store, "2026-12-14 04:00:00", "anr", "").run();

        assertEquals(1, store.getAll().size());
        assertEquals("{\"anr\":1}", TextCodec.decode(store.getAll().values().iterator().next()));

        store.removeReport("2026-12-14 04:00:00");
        assertTrue(store.getAll().isEmpty());
    }

    @Test
    public void aResetDropsTheHijackChecksOfTheSentHarvest() {
        HarvestData data = new HarvestData(10);
        data.getNetworkPerfMetrics().getHijackData().add(new HijackRecord());

        data.reset();

        assertTrue(data.getNetworkPerfMetrics().getHijackData().isEmpty());
    }
}
