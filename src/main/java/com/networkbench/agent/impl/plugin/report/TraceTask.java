package com.networkbench.agent.impl.plugin.report;

import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.plugin.PluginContext;
import app.strings.StringDecoder;

public class TraceTask extends PluginConfig{


    public TraceTask(PluginContext reportOnly) {
        super(reportOnly);
    }


    @Override
    public void onAllDone() {
        AgentLog.logError(StringDecoder.decode("", ""));
    }
}
