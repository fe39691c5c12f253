package com.networkbench.agent.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.networkbench.agent.impl.anr.AnrCollectTask;
import com.networkbench.agent.impl.anr.AnrData;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.sampling.StackSampler;
import com.networkbench.agent.impl.sampling.TransactionRecord;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.AgentConfigData;
import com.networkbench.com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

// A main-thread block that outlived the ANR delay is collected and kept for the harvest; with ANR off it is dropped.
@RunWith(RobolectricTestRunner.class)
public class AnrReportTest {

    private static int blocksAfterCollecting(int startOption) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AgentConfig.getInstance().init(app, "licence-key-test", startOption, "localhost:1");
        Harvest.getInstance().getHarvestData().reset();

        new AnrCollectTask(new AnrData(System.currentTimeMillis() - 6000)).run();

        long deadline = System.currentTimeMillis() + 3000;
        while (Harvest.getInstance().getHarvestData().blockInfos.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        return Harvest.getInstance().getHarvestData().blockInfos.size();
    }

    @Test
    public void aCollectedAnrIsKeptForTheHarvest() throws Exception {
        assertEquals(1, blocksAfterCollecting(16383));
        assertTrue(Harvest.getInstance().getHarvestData().blockInfos.get(0) instanceof AnrData);
    }

    @Test
    public void anAnrIsDroppedWhileTheAnrOptionIsOff() throws Exception {
        assertEquals(0, blocksAfterCollecting(16383 & ~AgentConfig.OPTION_ANR));
    }

    @Test
    public void aCollectedAnrKeepsTheNameOfTheCurrentAction() throws Exception {
        AgentConfig.getInstance().init(RuntimeEnvironment.getApplication(), "licence-key-test", 16383, "localhost:1");
        AgentConfig.getInstance().setCurrentName("buyButton");
        AnrData data = new AnrData(System.currentTimeMillis() - 6000);

        new AnrCollectTask(data).run();

        assertEquals("buyButton", data.getCurrentName());
    }

    @Test
    public void withoutAConfiguredTimeoutTheTimeoutFieldIsTheStartInTheSameUnit() throws Exception {
        AgentConfig.getInstance().init(RuntimeEnvironment.getApplication(), "licence-key-test", 16383, "localhost:1");
        AgentConfig.getInstance().setConfig(new AgentConfigData("{\"anrMillis\":0}"));

        AnrData data = new AnrData(System.currentTimeMillis() - 6000);
        new AnrCollectTask(data).run();

        JsonArray report = data.asJsonArray();
        AgentConfig.getInstance().setConfig(null);

        assertEquals(report.get(0).getAsLong(), report.get(1).getAsLong());
    }

    @Test
    public void theMainThreadSamplesOfAFullSamplerEndWithTheNewest() throws Exception {
        // 2500 ms apart over the 5 s sampling span: three samples fill the sampler, at 0, 2.5 and 5 s
        StackSampler sampler = new StackSampler(2500, Thread.currentThread());
        long started = System.currentTimeMillis();
        sampler.start();
        Thread.sleep(6000);

        List<TransactionRecord> samples = sampler.getSamples(0L, 0L);
        sampler.reset();

        assertEquals(3, samples.size());
        assertTrue(samples.get(2).getTimestamp() - started >= 4500);
    }
}
