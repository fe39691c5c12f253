package com.networkbench.agent.impl.plugin.ping;

import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.data.plugin.ConfigItem;
import com.networkbench.agent.impl.floatbtnmanager.FloatButtonManager;
import com.networkbench.agent.impl.harvest.type.HarvestableType;
import com.networkbench.agent.impl.plugin.HarvestPlugin;
import com.networkbench.agent.impl.plugin.NetworkRequest;
import com.networkbench.agent.impl.plugin.report.PluginConfig;
import com.networkbench.agent.impl.plugin.report.RateLimiter;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.NetworkUtils;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.strings.StringDecoder;

public class PingPlugin extends HarvestPlugin {

    public JSONObject configJson;

    private String networkInfo;
    private PingStats pingStats;
    private String errorMessage;
    private int packetSize;
    private String targetIp;
    private int count;
    private static final int defaultCount = 3;
    private static RateLimiter rateLimiter = new RateLimiter();

    public PingPlugin(PluginConfig pluginConfig, ConfigItem configItem) {
        super(HarvestableType.OBJECT, pluginConfig, configItem);
        AgentLog.info(StringDecoder.decode("", ""));
        pingStats = new PingStats();
        this.networkInfo = "";
        this.targetIp = "";
        this.packetSize = 56;
        this.count = 3;

        request = new NetworkRequest(configItem.extra, (String) this.pluginConfig.getParams().get(StringDecoder.decode("", "")));
        configure(pluginConfig.getParams());
    }

    @Override
    public boolean shouldRun() {
        if (!rateLimitEnabled) {
            return true;
        } else if (rateLimiter.isAllowed(System.currentTimeMillis())) {
            rateLimiter.markExecuted(System.currentTimeMillis());
            return true;
        }
        return false;
    }

    /**
     * 初始化一次ping任务
     *
     * @param config ping 配置
     */
    @Override
    public void configure(Map<String, Object> config) {
        log.debug(StringDecoder.decode("", "") + pluginInfo.params);
        JSONObject params = pluginInfo.params;

        if (params == null) {
            return;
        }

        try {
            this.configJson = params;
            this.host = this.configJson.optString(StringDecoder.decode("", ""), "");
        } catch (Throwable e) {
            this.host = "";
        }
        try {
            this.count = this.configJson.optInt(StringDecoder.decode("", ""), 3);
            if (this.count > 100)
                this.count = 100;
            if (this.count <= 0)
                this.count = 3;
        } catch (Throwable e) {
            this.count = 3;
        }
        try {
            this.packetSize = this.configJson.optInt(StringDecoder.decode("", ""), 56);
            if (this.packetSize < 16)
                this.packetSize = 56;
            if (this.packetSize > 65507)
                this.packetSize = 65507;
        } catch (Throwable e) {
            this.packetSize = 56;
        }
        try {
            this.interval = this.configJson.optInt(StringDecoder.decode("", ""), 60);
        } catch (Throwable e) {
            this.interval = 60;
        }
        if (this.host.equals(StringDecoder.decode("", ""))) {
            this.host = (String) config.get(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void execute() {
        FloatButtonManager.getInstance().post(new PingTask());
    }

    public class PingTask implements Runnable {

        @Override
        public void run() {
            try {
                AgentLog.verbose(StringDecoder.decode("", ""));
                boolean haveNetwork = NetworkUtils.isNetworkAvailable(AgentConfig.getInstance().getContext());
                if (!haveNetwork) {
                    PingPlugin.this.errorMessage = StringDecoder.decode("", "");
                    dataReady = true;
                    AgentLog.info(StringDecoder.decode("", ""));
                    return;
                }
                InetAddress.getByName(host);
                log.debug(StringDecoder.decode("", ""));
                networkInfo = getNetworkInfo(AgentConfig.getInstance().getContext());
                log.debug(StringDecoder.decode("", "") + networkInfo);

                if (host != null && !host.equals("")) {
                    Map<String, String> parameters = new HashMap<String, String>();
                    parameters.put(StringDecoder.decode("", ""), count + "");
                    parameters.put(StringDecoder.decode("", ""), packetSize + "");
                    pingStats.execute(host, parameters, count);

                    PingPlugin.this.errorMessage = pingStats.getError();
                    PingPlugin.this.targetIp = pingStats.getHostAddress();
                    log.debug(StringDecoder.decode("", "") + errorMessage);
                    dataReady = true;
                    return;
                }
                dataReady = false;
            } catch (Throwable e) {
                if (e instanceof InterruptedException) {
                    dataReady = false;
                }
                if (e instanceof IOException) {
                    PingPlugin.this.errorMessage = e.getMessage();
                    dataReady = true;
                    log.error(StringDecoder.decode("", "") + errorMessage + StringDecoder.decode("", "") + dataReady);
                }
                log.error(StringDecoder.decode("", "") + e);
            } finally {
                if (FloatButtonManager.isStopped()) {
                    dataReady = false;
                    log.error(StringDecoder.decode("", ""));
                }
                AgentLog.verbose(StringDecoder.decode("", ""));
                pluginConfig.finish(pluginInfo.id);
            }
        }
    }

    @Override
    public JsonObject asJsonObject() {
        JsonObject pluginJsonObject = new JsonObject();

        pluginJsonObject.add(StringDecoder.decode("", ""), new JsonPrimitive(host == null ? "" : host));
        pluginJsonObject.add(StringDecoder.decode("", ""), new JsonPrimitive(targetIp == null ? "" : targetIp));
        pluginJsonObject.add(StringDecoder.decode("", ""), new JsonPrimitive(networkInfo == null ? "" : networkInfo));
        pluginJsonObject.add(StringDecoder.decode("", ""), new JsonPrimitive(getReceivedCount()));
        pluginJsonObject.add(StringDecoder.decode("", ""), new JsonPrimitive(getSentCount() - getReceivedCount()));
        pluginJsonObject.add(StringDecoder.decode("", ""), new JsonPrimitive(getAverageTime()));
        pluginJsonObject.add(StringDecoder.decode("", ""), new JsonPrimitive(getMaxTime()));
        pluginJsonObject.add(StringDecoder.decode("", ""), new JsonPrimitive(getMinTime()));
        pluginJsonObject.add(StringDecoder.decode("", ""), new JsonPrimitive(getStdDev()));
        pluginJsonObject.add(StringDecoder.decode("", ""), new JsonPrimitive(getPacketLoss()));
        pluginJsonObject.add(StringDecoder.decode("", ""), new JsonPrimitive(filterHost(this.errorMessage)));
        pluginJsonObject.add(StringDecoder.decode("", ""), getResults());

        JsonObject json = new JsonObject();
        json.add(StringDecoder.decode("", ""), pluginJsonObject);
        return json;
    }

    public static String filterHost(String intPutHost) {
        if (intPutHost == null) {
            return "";
        }
        if (intPutHost.toLowerCase().contains(StringDecoder.decode("", "")) ||
                intPutHost.toLowerCase().contains(
                        StringDecoder.decode("", ""))) {
            return StringDecoder.decode("", "");
        } else if (intPutHost.toLowerCase().contains(StringDecoder.decode("", ""))) {
            return StringDecoder.decode("", "");
        } else if (intPutHost.equals(StringDecoder.decode("", ""))) {
            return intPutHost;
        } else {
            return intPutHost;
        }
    }

    /**
     * 获取每次ping结果集
     *
     * @return JsonArray
     */
    private JsonArray getResults() {
        try {
            if (pingStats != null) {
                return pingStats.toJsonArray();
            }
        } catch (Throwable e) {
            log.error(
                    StringDecoder.decode("", "") + e.getMessage()
            );
        }
        return new JsonArray();
    }

    /**
     * 获取ping 数据包收到的数量
     *
     * @return int
     */
    private int getReceivedCount() {
        try {
            if (pingStats != null) {
                return pingStats.getLatencies().length;
            }
        } catch (Throwable e) {
            return 0;
        }
        return 0;
    }

    /**
     * 获取ping 数据包发出的数量
     *
     * @return int
     */
    private int getSentCount() {
        try {
            if (pingStats != null) {
                return pingStats.getPacketsSent();
            }
        } catch (Throwable e) {
            return 0;
        }
        return 0;
    }

    /**
     * 获取ping数据包到达的最小时长
     *
     * @return float
     */
    private float getMinTime() {
        try {
            if (pingStats != null) {
                return Float.valueOf(pingStats.getMinLatency());
            }
        } catch (Throwable e) {
            return 0;
        }
        return 0;
    }

    /**
     * 获取ping数据包抖动的方差
     *
     * @return float
     */
    private float getStdDev() {
        try {
            if (pingStats != null) {
                return Float.valueOf(pingStats.getStdDev());
            }
        } catch (Throwable e) {
            return 0;
        }
        return 0;
    }

    /**
     * 获取ping数据包到达的最大时长
     *
     * @return float
     */
    private float getMaxTime() {
        try {
            if (pingStats != null) {
                return Float.valueOf(pingStats.getMaxLatency());
            }
        } catch (Throwable e) {
            return 0;
        }
        return 0;
    }

    /**
     * 获取ping数据包丢包率
     *
     * @return double
     */
    private double getPacketLoss() {
        try {
            if (pingStats != null) {
                String pLoss = pingStats.getPacketLoss();
                if (pLoss == null || pLoss.equals("")) {
                    pLoss = StringDecoder.decode("", "");
                }
                return Math.round(Double.valueOf(pLoss) * 1000) / 1000.0;
            }
            return 0;
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * 获取ping数据包的平均时长
     *
     * @return float
     */
    private float getAverageTime() {
        try {
            if (pingStats != null) {
                return Float.valueOf(pingStats.getAvgLatency());
            }
        } catch (Throwable e) {
            return 0;
        }
        return 0;
    }

}
