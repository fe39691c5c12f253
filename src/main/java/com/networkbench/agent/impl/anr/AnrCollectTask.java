package com.networkbench.agent.impl.anr;

import com.networkbench.agent.impl.crash.SessionIdProvider;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.TransactionDispatcher;

public class AnrCollectTask implements Runnable {
    private static Logger log = AgentFactory.getLogger();

    private AnrData data;

    public AnrCollectTask(AnrData data) {
        this.data = data;
    }

    @Override
    public void run() {
        AnrInfoCollector collector = new AnrInfoCollector();
        try {
            data.setCurrentName(AgentConfig.getInstance().getCurrentName());
            data.markAnrTime();
            data.processState = SessionIdProvider.getCurrent();
            data.prepareReport();
            data.anrMessage = collector.getStackDump();
            data.setThreadStacks(Thread.getAllStackTraces());
            data.stackSamples = MainLooperMonitor.getRecords(0L, 0L);
            String token = data.getStartTimeString();
            TransactionDispatcher.dispatch(data);
            collector.collectAnrInfo(AgentConfig.getInstance().getContext());
            TextPair anrText = new TextPair();
            anrText.title = collector.getShortMessage();
            anrText.summary = collector.getLongMessage();
            AnrReporter.getInstance().pendingReports.put(token, anrText);
        } catch (Throwable e) {
            log.info(e.getMessage());
        }
    }
}
