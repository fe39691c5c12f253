package com.networkbench.agent.impl.plugin;

import android.content.Context;

import com.networkbench.agent.impl.data.plugin.ConfigItem;
import com.networkbench.agent.impl.harvest.type.BaseHarvestable;
import com.networkbench.agent.impl.harvest.type.HarvestableType;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.plugin.report.PluginConfig;
import com.networkbench.agent.impl.plugin.report.PluginRegistry;
import com.networkbench.agent.impl.plugin.report.ThrottleGate;
import com.networkbench.agent.impl.util.NetworkUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

public abstract class HarvestPlugin extends BaseHarvestable {
    public static Logger logger = AgentFactory.getLogger();

    public static final int DEFAULT_INTERVAL = 60;

    public PluginConfig scheduler;

    public ConfigItem config;	// the configuration for this plugin
    public String host;
    public int interval;
    public boolean enabled;

    public int status;
    public boolean finished;
    public boolean cancelled;

    public RequestFilter filter;

    public long startTime;
    public String digest;

    // the names the plugin kinds use for their task, their config item, their request and their result state
    public PluginConfig state;
    public PluginConfig pluginConfig;
    public PluginConfig source;
    public PluginConfig taskConfig;
    public ConfigItem configItem;
    public ConfigItem pluginInfo;
    public ConfigItem info;
    public NetworkRequest request;
    public boolean ready = true;
    public boolean dataReady = true;
    public boolean shouldReport = true;
    public boolean rateLimited;
    public boolean rateLimitEnabled;

    public HarvestPlugin(HarvestableType type, PluginConfig scheduler, ConfigItem config) {
        super(type);

        this.host = "";
        this.interval = DEFAULT_INTERVAL;
        this.enabled = true;
        this.status = -1;
        this.scheduler = scheduler;
        this.config = config;
        this.state = this.pluginConfig = this.source = this.taskConfig = scheduler;
        this.configItem = this.pluginInfo = this.info = config;
        this.finished = false;
        this.cancelled = false;
        this.filter = new DefaultRequestFilter();
        this.digest = computeDigest();

        if (config.isEndpointValid()) {
            this.enabled = false;
        }
    }

    public boolean shouldRun() {
        return allowHarvest();
    }

    public void parseConfig(Map<String, Object> params) {
        parseParams(params);
    }

    public boolean allowHarvest() {
        return true;
    }

    public void parseParams(Map<String, Object> params) {
    }

    public void checkValue() {
    }

    public boolean isReady() {
        return ready;
    }

    public boolean shouldReport() {
        return shouldReport;
    }

    public void submit() {
        execute();
    }

    public void applyConfig(Map<String, Object> params) {
        parseConfig(params);
    }

    public void configure(Map<String, Object> params) {
        parseConfig(params);
    }

    public String getNetworkInfo(Context context) {
        return NetworkUtils.getNetworkInfo(context);
    }

    public void execute() {
       this.finished = true;
       this.scheduler.onPluginDone(this.config.key);
    }

    public void start() {
        ThrottleGate throttleGate = PluginRegistry.throttleStates.get(this.config.key);
        if (throttleGate != null) {
            throttleGate.enabled = true;
        }
        this.startTime = System.currentTimeMillis();
        this.execute();
    }

    public String computeDigest() {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance(v8.a_2.a("", ""));
        } catch (NoSuchAlgorithmException e) {
            logger.warn(v8.a_2.a("", ""));
            return null;
        }

        if (config.extra != null) {
            digest.update(config.extra.toString().getBytes());
        }

        if (this.config.type != null) {
            digest.update(this.config.type.getBytes());
        }
        return new String(digest.digest());
    }

    public String getDigest() {
        return this.digest;
    }

    @Override
    public String toString() {
        return v8.a_2.a("", "") + this.config.toString() + v8.a_2.a("", "");
    }

    public boolean passesFilter() {
        return this.filter.passesFilter();
    }
    public boolean accepts(PluginConfig config) {
        return this.filter.accepts(config);
    }
    /**
    * 获取有效的Dns服务器信息
    */
    public String getDnsServer(Context context) {
        try {
            DnsServerFinder finder = new DnsServerFinder(context);
            String[] servers = finder.getDnsServers();
            if (servers != null && servers.length > 0) {
                return servers[0];
            }
        } catch (Exception e) {
            logger.error(v8.a_2.a("", "") + e.getMessage());
        }
        return "";
    }
}
