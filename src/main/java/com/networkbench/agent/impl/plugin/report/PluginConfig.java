package com.networkbench.agent.impl.plugin.report;

import android.text.TextUtils;

import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.plugin.HarvestPlugin;
import com.networkbench.agent.impl.plugin.PluginContext;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.TransactionDispatcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.strings.StringDecoder;

public abstract class PluginConfig {
    public static Logger log = AgentFactory.getLogger();

    public PluginContext context;

    public List<HarvestPlugin> plugins = new CopyOnWriteArrayList<>();
    public Map<String, Object> params;
    public AtomicInteger counter;

    public PluginConfig(PluginContext context) {
        params = new HashMap<>();
        this.context = context;
        this.counter = new AtomicInteger(0);
    }

    private boolean hasDuplicate(HarvestPlugin plugin) {
        for (HarvestPlugin existing : plugins) {
            if (existing.getDigest().equals(plugin.getDigest())) {
                AgentLog.logError(StringDecoder.decode("", "") + plugin.toString());

                return true;
            }
        }
        return false;
    }

    public void addPlugin(HarvestPlugin plugin, Boolean checkDup) {
        if (plugin == null) {
            return;
        }

        synchronized (plugins) {
            if (checkDup && hasDuplicate(plugin)) {
                return;
            }

            plugins.add(plugin);
        }
    }

    public void removePlugin(HarvestPlugin plugin) {
        if (plugin == null) {
            return;
        }

        plugins.remove(plugin);
    }

    public Map<String, Object> getProperties() {
        return params;
    }

    // a plugin that finished its work
    public void finish(String key) {
        onPluginDone(key);
    }

    public void finishTask(String key) {
        onPluginDone(key);
    }

    public void putParam(String key, Object value) {
        params.put(key, value);
    }

    public void onPluginDone(String key) {
        // every plugin reports here once; the last one triggers onAllDone
        if (counter.incrementAndGet() == plugins.size()) {
            onAllDone();
        }

        reportPending();

        AgentLog.logError(StringDecoder.decode("", "") + key);

        if (!TextUtils.isEmpty(key)) {
            ThrottleGate gate = PluginRegistry.throttleStates.get(key);
            if (gate != null) {
                gate.enabled = false;
                AgentLog.logError(StringDecoder.decode("", ""));

            }
        }
    }

    public abstract void onAllDone();

    public void start() {
        AgentLog.logError(StringDecoder.decode("", "") + plugins.size());

        if (plugins.size() > 0) {
            for (HarvestPlugin plugin : plugins) {
                AgentLog.logError(StringDecoder.decode("", "") + plugin.getClass().getSimpleName());

                plugin.start();
            }
        } else {
            onAllDone();
        }
    }

    // dispatches each finished plugin at most once
    public synchronized void reportPending() {
        for (HarvestPlugin plugin : plugins) {
            if (!plugin.finished || plugin.cancelled) {
                continue;
            }

            if (!plugin.config.isSuppressed()) {
                if (!AgentConfig.disabled) {
                    TransactionDispatcher.dispatch(plugin);
                }
                plugin.cancelled = true;
            }
        }
    }

    public List<HarvestPlugin> getPlugins() {
        return plugins;
    }

    public Map<String, Object> getParams() {
        return params;
    }


}
