package com.networkbench.agent.impl.plugin.report;

import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.plugin.HarvestPlugin;
import com.networkbench.agent.impl.plugin.NetworkRequest;
import com.networkbench.agent.impl.plugin.PluginScheduler;
import app.strings.StringDecoder;

public class ThrottleGate {
    public long lastTime; // 上一次执行时间戳（毫秒）
    public boolean enabled;


    public ThrottleGate(long lastExecutionTime, boolean enabled) {
        this.lastTime = lastExecutionTime;
        this.enabled = enabled;
    }

    // 距上次执行是否仍未超过间隔时间
    public boolean isDue(HarvestPlugin plugin) {
        int seconds = PluginScheduler.getInstance().intervalSeconds;
        try {

            AgentLog.logError(StringDecoder.decode("", ""));
            if (plugin.filter instanceof NetworkRequest) {
                AgentLog.logError(StringDecoder.decode("", ""));
                int networkInterval = plugin.status;
                AgentLog.logError(networkInterval + StringDecoder.decode("", ""));
                seconds = networkInterval <= 0 ? 60 : networkInterval;
            }
            AgentLog.logError(StringDecoder.decode("", ""));
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return System.currentTimeMillis() - this.lastTime < seconds * 1000;
    }
}
