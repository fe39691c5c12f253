package com.networkbench.agent.impl.plugin.report;

import android.text.TextUtils;

import com.networkbench.agent.impl.data.plugin.ConfigItem;
import com.networkbench.agent.impl.data.plugin.ConfigStore;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.plugin.HarvestPlugin;
import com.networkbench.agent.impl.plugin.IntArrayPlugin;
import com.networkbench.agent.impl.plugin.KeyedStringPlugin;
import com.networkbench.agent.impl.plugin.PingPlugin;
import com.networkbench.agent.impl.plugin.StringPlugin;
import com.networkbench.agent.impl.plugin.dns.DnsProbe;
import com.networkbench.agent.impl.plugin.logan.LogHarvestPlugin;
import com.networkbench.agent.impl.plugin.stats.StatsListPlugin;
import com.networkbench.agent.impl.plugin.probe.ProbeObject;
import com.networkbench.agent.impl.util.AgentConfig;
import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PluginRegistry {

    public static boolean hasNetwork = false;

    public static boolean hasCrash = false;

    public static boolean hasSession = false;

    public static boolean hasAction = false;

    public static boolean hasPerf = false;

    public static boolean hasLaunch = false;


    public static boolean hasCustom = false;


    public static final Map<String, Boolean> reportedKeys = new ConcurrentHashMap<>();
    public static final Map<String, ThrottleGate> throttleStates = new ConcurrentHashMap<>();

    public static void registerTasks(ConfigStore activeTaskList) {
        if (AgentConfig.getInstance().isTaskEnabled()) {
            List<ConfigItem> config = activeTaskList.getSortedEntries();
            for (ConfigItem item : config) {
                recordType(item);
                AgentLog.logError(StringDecoder.decode("", "") + item.key);
                if (throttleStates.containsKey(item.key)) {
                    continue;
                }
                throttleStates.put(item.key, new ThrottleGate(0, false));
                AgentLog.logError(StringDecoder.decode("", "") + item.key);

            }
        } else {
            AgentLog.logError(StringDecoder.decode("", "") + AgentConfig.getInstance().isTaskEnabled());
        }
    }

    /**
     * 重置当前状态
     */
    public static void reset() {
        ConfigStore.getInstance().clearActiveFlags();
        reportedKeys.clear();
    }

    public static synchronized void recordType(ConfigItem item) {
        String key = item.value;
        int index = -1;
        switch (key.hashCode()) {
            case -1432646770:
                if (key.equals(StringDecoder.decode("", ""))) {
                    index = 2;
                }
                break;
            case -1325812763:
                if (key.equals(StringDecoder.decode("", ""))) {
                    index = 6;
                }
                break;
            case 554628996:
                if (key.equals(StringDecoder.decode("", ""))) {
                    index = 5;
                }
                break;
            case 556492261:
                if (key.equals(StringDecoder.decode("", ""))) {
                    index = 1;
                }
                break;
            case 1019568386:
                if (key.equals(StringDecoder.decode("", ""))) {
                    index = 4;
                }
                break;
            case 1019580602:
                if (key.equals(StringDecoder.decode("", ""))) {
                    index = 0;
                }
                break;
            case 1884004259:
                if (key.equals(StringDecoder.decode("", ""))) {
                    index = 3;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                hasNetwork = true;
                break;
            case 1:
                hasCrash = true;
                break;
            case 2:
                hasSession = true;
                break;
            case 3:
                hasAction = true;
                break;
            case 4:
                hasPerf = true;
                break;
            case 5:
                hasLaunch = true;
                break;
            case 6:
                hasCustom = true;
                break;
            default:
                break;
        }

    }

    private static boolean shouldReport(ConfigItem item, HarvestPlugin plugin) {
        Boolean ret = true;
        if (((plugin instanceof PingPlugin) || (plugin instanceof com.networkbench.agent.impl.plugin.ping.PingPlugin) || (plugin instanceof ProbeObject))
                && item.isEndpointValid()) {
            if (reportedKeys.containsKey(item.type + item.value + plugin.host)) {
                ret = false;
                AgentLog.logError(StringDecoder.decode("", ""));
            }
        }
        return ret;
    }


    public static void pruneThrottle() {
        List<String > needDeleteKeys = new ArrayList<String>();
        for(String key:throttleStates.keySet()){
            ThrottleGate state = throttleStates.get(key);
            if(!state.enabled){
                needDeleteKeys.add(key);
            }
        }

        for(String key:needDeleteKeys){
            throttleStates.remove(key);
        }
    }


    public static synchronized void runTasks(final PluginConfig plugins) {
        List<ConfigItem> config = ConfigStore.getInstance().getSortedEntries();
        for (ConfigItem item : config) {
            if (item.value.equals(plugins.context.name())) {
                AgentLog.logError(StringDecoder.decode("", "") + item.toString());
                HarvestPlugin plugin = null;
                // 根据配置类型创建对应插件
                String type = item.type;
                int index = -1;
                switch (type.hashCode()) {
                    case -1546464044:
                        if (type.equals(StringDecoder.decode("", ""))) {
                            index = 2;
                        }
                        break;
                    case -1483547405:
                        if (type.equals(StringDecoder.decode("", ""))) {
                            index = 1;
                        }
                        break;
                    case -744059407:
                        if (type.equals(StringDecoder.decode("", ""))) {
                            index = 6;
                        }
                        break;
                    case -9845937:
                        if (type.equals(StringDecoder.decode("", ""))) {
                            index = 7;
                        }
                        break;
                    case 76580:
                        if (type.equals(StringDecoder.decode("", ""))) {
                            index = 11;
                        }
                        break;
                    case 76683:
                        if (type.equals(StringDecoder.decode("", ""))) {
                            index = 9;
                        }
                        break;
                    case 99625:
                        if (type.equals(StringDecoder.decode("", ""))) {
                            index = 0;
                        }
                        break;
                    case 107332:
                        if (type.equals(StringDecoder.decode("", ""))) {
                            index = 10;
                        }
                        break;
                    case 108459:
                        if (type.equals(StringDecoder.decode("", ""))) {
                            index = 8;
                        }
                        break;
                    case 1149719823:
                        if (type.equals(StringDecoder.decode("", ""))) {
                            index = 4;
                        }
                        break;
                    case 1427818632:
                        if (type.equals(StringDecoder.decode("", ""))) {
                            index = 3;
                        }
                        break;
                    case 1438862785:
                        if (type.equals(StringDecoder.decode("", ""))) {
                            index = 5;
                        }
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0:
                        plugin = new PingPlugin(plugins, item);
                        break;
                    case 1:
                        plugin = new com.networkbench.agent.impl.plugin.ping.PingPlugin(plugins, item);
                        break;
                    case 2:
                        plugin = new StringPlugin(plugins, item);
                        break;
                    case 3:
                        plugin = new ProbeObject(plugins, item);
                        break;
                    case 4:
                        plugin = new KeyedStringPlugin(plugins, item);
                        break;
                    case 5:
                        plugin = new IntArrayPlugin(plugins, item);
                        break;
                    case 6:
                        plugin = new StatsListPlugin(plugins, item);
                        AgentConfig.getInstance().setStatsEnabled(true);
                        break;
                    case 7:
                        plugin = new com.networkbench.agent.impl.plugin.stats.StatsListPlugin(plugins, item);
                        break;
                    case 8:
                    case 9:
                        plugin = new DnsProbe(plugins, item);
                        break;
                    case 10:
                    case 11:
                        plugin = new LogHarvestPlugin(plugins, item);
                        break;
                    default:
                        break;
                }
                if (plugin != null) {
                    AgentLog.logError(StringDecoder.decode("", "") + plugin.passesFilter() + StringDecoder.decode("", "") + item.isEnabled());
                    if (plugin.passesFilter()) {
                        if (!plugin.accepts(plugins)) {
                            AgentLog.logError(StringDecoder.decode("", ""));
                            return;
                        }
                        if (!item.isEndpointValid()) {

                            if (AgentConfig.pendingSends != 0) {
                                continue;
                            }

                            AgentLog.logError(StringDecoder.decode("", "") + throttleStates.size());
                            if (throttleStates.containsKey(item.key)) {
                                AgentLog.logError(StringDecoder.decode("", "") + throttleStates.size());
                                ThrottleGate state = throttleStates.get(item.key);
                                AgentLog.logError(StringDecoder.decode("", ""));
                                if (state.enabled) {
                                    AgentLog.logError(StringDecoder.decode("", ""));
                                    continue;
                                }
                                if (state.isDue(plugin)) {
                                    AgentLog.logError(StringDecoder.decode("", ""));
                                    continue;
                                }
                                state.lastTime = System.currentTimeMillis();
                            }

                        }
                        if (shouldReport(item, plugin)) {
                            if (!TextUtils.isEmpty(plugin.host)) {
                                reportedKeys.put(item.type + item.value + plugin.host, true);
                            }
                            AgentLog.logError(StringDecoder.decode("", "") + plugin.getClass().getName());
                            plugins.addPlugin(plugin, item.isEndpointValid());
                        }
                        item.setEnabled(true);
                    }
                }
            }
        }
    }
}
