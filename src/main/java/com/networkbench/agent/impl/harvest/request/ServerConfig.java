package com.networkbench.agent.impl.harvest.request;

import android.text.TextUtils;

import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.AgentConfigData;
import com.networkbench.agent.impl.util.ContentTypeUtil;

import app.strings.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class ServerConfig {
    private static final ServerConfig instance = new ServerConfig();
    private final Logger logger = AgentFactory.getLogger();
    private AgentConfigData config;
    public String token = "";
    public String appId = "";
    public boolean enabled = true;
    public String appName = "";
    public String deviceId = "";
    private String configJson = "";
    private boolean debugMode = false;
    private Map<String, Object> configMap = new HashMap<String, Object>();
    private long startTimeMillis = System.currentTimeMillis();
    private long startNanos = System.nanoTime();

    private ServerConfig() {
    }

    public static ServerConfig getInstance() {
        return instance;
    }

    public long getCurrentTime() {
        return startTimeMillis + (System.nanoTime() - startNanos) / 1000000;
    }

    public void applyConfig(Map<String, Object> map) {
        configMap = map;

        appId = getString(StringDecoder.decode("", ""));
        token = getString(StringDecoder.decode("", ""));
        appName = getString(StringDecoder.decode("", ""));
        deviceId = getString(StringDecoder.decode("", ""));

        if (AgentConfig.getInstance().verbose && TextUtils.isEmpty(deviceId))
            logger.debug(StringDecoder.decode("", ""));

        enabled = getDouble(StringDecoder.decode("", "")) == 0 ? false : true;
        try {
            configJson = getString(StringDecoder.decode("", ""));
        } catch (Throwable e) {

        }
        double paramType = getDouble(StringDecoder.decode("", ""));
        debugMode = paramType == 1;
        AgentConfig.getInstance().debugMode = debugMode;
        AgentConfig.getInstance().setConfigJson(configJson);

        if (TextUtils.isEmpty(configJson)) {
            return;
        }

        getConfig();

    }

    public AgentConfigData getConfig() {
        try {
            if (TextUtils.isEmpty(configJson))
                return null;

            config = new AgentConfigData(configJson);

            AgentConfig.getInstance().setConfig(config);

        } catch (Throwable ex) {
            AgentConfig.log.warn(StringDecoder.decode("", ""), ex);
        }

        return config;
    }

    private Double getDouble(String key) {
        Double d = 0.0;
        try {
            final Object value = getValue(key);
            if (value != null) {
                d = (Double) value;
            }
        } catch (Throwable e) {
            logger.warn(StringDecoder.decode("", ""), e);
        }
        return d;
    }

    private Object getValue(String key) {
        if (configMap.containsKey(key)) {
            return configMap.get(key);
        }
        return null;
    }

    private String getString(String key) {
        final Object value = getValue(key);
        return value != null ? value.toString() : "";
    }

    public void syncServerTime(String stime) {
        try {
            startNanos = System.nanoTime();
            startTimeMillis = ContentTypeUtil.parseTimestamp(stime);
        } catch (Throwable e) {
            logger.error(StringDecoder.decode("", "") + stime + StringDecoder.decode("", "") + e.getMessage());
        }
    }
}
