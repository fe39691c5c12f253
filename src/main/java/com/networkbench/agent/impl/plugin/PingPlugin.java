package com.networkbench.agent.impl.plugin;

import android.text.TextUtils;

import com.networkbench.agent.impl.data.plugin.ConfigItem;
import com.networkbench.agent.impl.floatbtnmanager.FloatButtonManager;
import com.networkbench.agent.impl.harvest.type.HarvestableType;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.plugin.tools.dns.ProbeClient;
import com.networkbench.agent.impl.plugin.tools.dns.ProbeClient.ProbeCallback;
import com.networkbench.agent.impl.plugin.tools.dns.ProbeClient.ProbeResponse;
import com.networkbench.agent.impl.plugin.tools.dns.ProbeReporter;
import com.networkbench.agent.impl.plugin.tools.dns.record.ProbeSample;
import com.networkbench.agent.impl.plugin.report.PluginConfig;
import com.networkbench.agent.impl.plugin.report.RateLimiter;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.ContentTypeUtil;
import com.networkbench.agent.impl.util.NetworkUtils;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

import java.util.Map;

import org.json.JSONObject;

/**
 * Ping模拟类
 */
public  class PingPlugin extends HarvestPlugin {

    public String hostname;
    public String ip;
    public long duration;
    public String resultMessage;
    public JSONObject requestData;
    private static RateLimiter limiter = new RateLimiter();

    public PingPlugin(PluginConfig config, ConfigItem item) {
        super(HarvestableType.OBJECT, config, item);
        try {
            hostname = "";
            ip = "";
            resultMessage = "";
            this.filter = new NetworkRequest(item.extra, (String) scheduler.getParams().get(v8.a_2.a("", "")));
            parseConfig(config.getParams());
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void execute() {
        FloatButtonManager.getInstance().post(new PingTask());
    }

    @Override
    public com.networkbench.com.google.gson.JsonObject asJsonObject() {
        JsonObject rs = new JsonObject();
        JsonObject item = new JsonObject();
        new JsonObject().add(v8.a_2.a("", ""), new JsonPrimitive(host == null ? "" : host));
        item.add(v8.a_2.a("", ""), new JsonPrimitive(host == null ? "" : host));
        item.add(v8.a_2.a("", ""), new JsonPrimitive(hostname == null ? "" : hostname));
        item.add(v8.a_2.a("", ""), new JsonPrimitive(ip == null ? "" : ip));
        item.add(v8.a_2.a("", ""), new JsonPrimitive(duration));
        item.add(v8.a_2.a("", ""), new JsonPrimitive(resultMessage == null ? "" : resultMessage));
        rs.add(v8.a_2.a("", ""), item);
        return rs;
    }

    @Override
    public boolean shouldRun() {
        if (this.enabled) {
            if (limiter.isExpired(System.currentTimeMillis())) {
                limiter.setLastTime(System.currentTimeMillis());
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public void parseConfig(Map<String, Object> params) {
        try {
            requestData = config.extra;
            this.host = requestData.optString(v8.a_2.a("", ""));
            if (this.host.equals(v8.a_2.a("", ""))) {
                this.host = (String) scheduler.getParams().get(v8.a_2.a("", ""));
            }
        } catch (Throwable t) {
        }

    }

    public class PingTask implements Runnable {
        @Override
        public void run() {
            try {
                if (!NetworkUtils.isNetworkAvailable(AgentConfig.getInstance().getContext())) {
                    resultMessage = v8.a_2.a("", "");
                    finished = true;
                    AgentLog.logError(v8.a_2.a("", ""));
                    return;
                }
                if (TextUtils.isEmpty(host)) {
                    return;
                }
                if (ContentTypeUtil.isBlockedHost(host)) {
                    return;
                }
                ProbeClient.probe(host, new ProbeReporter(), new ProbeCallback() {
                    @Override
                    public void onResponse(ProbeResponse result) {
                        resultMessage = result.message;
                        if (result.samples == null) {
                            resultMessage = result.message;
                            return;
                        }
                        for (ProbeSample sample : result.samples) {
                            if (sample.type == 1 && TextUtils.isEmpty(hostname)) {
                                hostname = sample.value;
                                duration = result.duration;
                            }
                            if (sample.type == 5) {
                                ip = sample.value;
                            }
                        }
                    }
                });
                logger.error(v8.a_2.a("", "") + host +
                        v8.a_2.a("", "") + ip +
                        v8.a_2.a("", "") + hostname +
                        v8.a_2.a("", "") + duration +
                        v8.a_2.a("", "") + resultMessage);
                finished = true;
            } catch (Throwable throwable) {
                if (throwable instanceof InterruptedException) {
                    finished = false;
                } else {
                    resultMessage = throwable.getMessage();
                    finished = true;
                    AgentLog.logException(v8.a_2.a("", "") + throwable.getMessage());
                }
            } finally {
                if (!FloatButtonManager.isFloatButtonVisible()) {
                    scheduler.onPluginDone(config.key);
                } else {
                    finished = false;
                    scheduler.onPluginDone(config.key);
                }
            }
        }
    }
}
