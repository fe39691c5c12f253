package com.networkbench.agent.impl.plugin.ping2;

import android.text.TextUtils;

import com.networkbench.agent.impl.data.plugin.ConfigItem;
import com.networkbench.agent.impl.floatbtnmanager.FloatButtonManager;
import com.networkbench.agent.impl.harvest.type.HarvestableType;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.plugin.HarvestPlugin;
import com.networkbench.agent.impl.plugin.NetworkRequest;
import com.networkbench.agent.impl.plugin.ping.client.PingClient;
import com.networkbench.agent.impl.plugin.ping.client.ProbeClient;
import com.networkbench.agent.impl.plugin.ping.client.ProbeReporter;
import com.networkbench.agent.impl.plugin.ping.client.model.ProbeSample;
import com.networkbench.agent.impl.plugin.report.PluginConfig;
import com.networkbench.agent.impl.plugin.report.RateLimiter;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.ContentTypeUtil;
import com.networkbench.agent.impl.util.NetworkUtils;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Map;

import org.json.JSONObject;

import app.strings.StringDecoder;

public class PingPlugin extends HarvestPlugin {
    private static final String defaultTarget = StringDecoder.decode("", "");
    private static final int DEFAULT_ATTEMPTS = 1;

    public JSONObject config2;
    private int port = 80;
    private int count;

    private String ip;
    private int minDelay;
    private int maxDelay;
    private float avgDelay;
    private String network = "";
    private String address;
    private String summary;
    private static RateLimiter throttle = new RateLimiter();

    public PingPlugin(PluginConfig scheduler, ConfigItem config) {
        super(HarvestableType.OBJECT, scheduler, config);
        this.filter = new NetworkRequest(config.extra, (String) scheduler.getParams().get(StringDecoder.decode("", "")));
        parseConfig(scheduler.getParams());
    }

    @Override
    public void parseConfig(Map<String, Object> params) {
        JSONObject extra = this.config.extra;
        if (extra == null) {
            return;
        }
        try {
            config2 = extra;

            this.host = extra.optString(StringDecoder.decode("", ""), "");
        } catch (Throwable ignored) {
            this.host = "";
        }

        try {
            this.status = config2.optInt(StringDecoder.decode("", ""), 60);
        } catch (Throwable e) {
            this.status = 60;
        }

        try {
            this.count = config2.optInt(StringDecoder.decode("", ""), DEFAULT_ATTEMPTS);
        } catch (Throwable ignored) {
            this.count = DEFAULT_ATTEMPTS;
        }

        if (this.host.equals(StringDecoder.decode("", ""))) {
            this.host = (String) params.get(StringDecoder.decode("", ""));
        }

        if (config2.optString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
            Object val = params.get(StringDecoder.decode("", ""));
            if (val != null) {
                this.port = (int) val;
            }
        } else {

            try {
                this.port = Integer.parseInt(config2.optString(StringDecoder.decode("", ""), defaultTarget));
            } catch (Throwable e) {
                this.port = 80;
            }
        }

    }


    @Override
    public boolean shouldRun() {
        if (enabled) {
            if (throttle.isExpired(System.currentTimeMillis())) {
                throttle.setLastTime(System.currentTimeMillis());
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void execute() {
        FloatButtonManager.getInstance().submit(new PingTask());
    }

    public static String classify(String network) {

        logger.debug(StringDecoder.decode("", "") + network);

        if (network != null) {
            if (network.toLowerCase().contains(StringDecoder.decode("", "")) ||
                    network.toLowerCase().contains(StringDecoder.decode("", ""))) {
                return StringDecoder.decode("", "");
            }
            if (network.toLowerCase().contains(StringDecoder.decode("", "")) ||
                    network.toLowerCase().contains(StringDecoder.decode("", ""))) {
                return StringDecoder.decode("", "");
            }
            if (network.equals(StringDecoder.decode("", ""))) {
                return network;
            }
            if (!network.equals("")) {
                return StringDecoder.decode("", "");
            }
        }

        return "";
    }

    @Override
    public JsonObject asJsonObject() {
        JsonObject res = new JsonObject();
        try {
            JsonObject data = new JsonObject();
            data.add(StringDecoder.decode("", ""), new JsonPrimitive(this.host == null ? "" : this.host));
            data.add(StringDecoder.decode("", ""), new JsonPrimitive(String.valueOf(this.port)));
            data.add(StringDecoder.decode("", ""), new JsonPrimitive(this.ip == null ? "" : this.ip));
            data.add(StringDecoder.decode("", ""), new JsonPrimitive(this.summary == null ? "" : this.summary));
            data.add(StringDecoder.decode("", ""), new JsonPrimitive(this.address == null ? "" : this.address));

            data.add(StringDecoder.decode("", ""), new JsonPrimitive(this.minDelay));
            data.add(StringDecoder.decode("", ""), new JsonPrimitive(this.maxDelay));
            data.add(StringDecoder.decode("", ""), new JsonPrimitive(this.avgDelay));
            data.add(StringDecoder.decode("", ""), new JsonPrimitive(PingPlugin.classify(this.network)));

            res.add(StringDecoder.decode("", ""), data);

        } catch (Throwable e) {
            logger.warn(StringDecoder.decode("", "") + e.getMessage());

        }
        return res;
    }

    public class PingTask implements Runnable {
        @Override
        public void run() {
            try {
                if (!NetworkUtils.isNetworkAvailable(AgentConfig.getInstance().getContext())) {
                    PingPlugin.this.network = StringDecoder.decode("", "");
                    PingPlugin.this.finished = true;
                    AgentLog.logError(StringDecoder.decode("", ""));
                    return;
                }
                if (!TextUtils.isEmpty(PingPlugin.this.host)) {
                    // an unresolvable host ends here with an IOException
                    InetAddress.getByName(PingPlugin.this.host);
                    PingPlugin.this.summary = PingPlugin.this.getAddressFor(AgentConfig.getInstance().getContext());

                    PingPlugin.this.logger.debug(StringDecoder.decode("", "") + PingPlugin.this.summary);

                    PingClient.ping(PingPlugin.this.host, PingPlugin.this.port, PingPlugin.this.count, new ProbeReporter(), new PingClient.PingCallback() {
                        @Override
                        public void onResult(PingClient.PingResult result) {
                            if (result == null) {
                                PingPlugin.this.finished = false;
                            } else {
                                PingPlugin.this.logger.debug(StringDecoder.decode("", "") + result.toString());

                                PingPlugin.this.ip = result.ip;
                                PingPlugin.this.minDelay = result.min;
                                PingPlugin.this.maxDelay = result.max;
                                PingPlugin.this.avgDelay = (float) result.avg;
                                PingPlugin.this.network = result.network;
                            }
                        }
                    });

                    if (ContentTypeUtil.isIpAddress(PingPlugin.this.host)) {
                        PingPlugin.this.address = "";
                    } else {
                        try {
                            ProbeClient.probe(PingPlugin.this.host, new ProbeReporter(), new ProbeClient.ProbeCallback() {
                                @Override
                                public void onResult(ProbeClient.ProbeResponse result) {
                                    if (result == null || result.samples == null) {
                                        PingPlugin.this.finished = false;
                                        return;
                                    }

                                    for (ProbeSample sample : result.samples) {
                                        if (sample.type == 5) {
                                            PingPlugin.this.address = sample.address;
                                        }
                                    }
                                }
                            });

                        } catch (Throwable e) {
                            PingPlugin.this.address = "";
                        }

                    }
                    PingPlugin.this.finished = true;
                }
            } catch (Throwable e) {
                if (e instanceof InterruptedException) {
                    PingPlugin.this.finished = false;
                }
                if (e instanceof IOException) {
                    PingPlugin.this.network = e.getMessage();
                    PingPlugin.this.finished = true;
                    PingPlugin.this.logger.warn(StringDecoder.decode("", "") + PingPlugin.this.network + StringDecoder.decode("", "") + PingPlugin.this.finished);

                }
                PingPlugin.this.logger.error(StringDecoder.decode("", ""), e);

            } finally {
                if (FloatButtonManager.isShowing()) {
                    PingPlugin.this.finished = false;
                }
                PingPlugin.this.scheduler.onPluginDone(PingPlugin.this.config.key);
            }


        }
    }


}
