package com.networkbench.agent.impl;

import android.content.Context;
import android.view.View;

import java.util.Map;

/**
 * The agent's public entry: the app sets its licence key, start options and collector host, then starts it.
 */
public class NBSAppAgent {
    public static int LOG_LEVEL_FLAG = 0;

    private static NBSAppAgent instance;
    private static String userIdentifier;
    private static String oaid;

    private final String licenseKey;
    private int startOption;
    private String redirectHost;

    private NBSAppAgent(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    /**
     * Each call builds a new instance and replaces the static one. Start options and host must be
     * set again after it.
     */
    public static NBSAppAgent setLicenseKey(String licenseKey) {
        instance = new NBSAppAgent(licenseKey);
        return instance;
    }

    public NBSAppAgent setStartOption(int startOption) {
        this.startOption = startOption;
        return this;
    }

    public NBSAppAgent setRedirectHost(String redirectHost) {
        this.redirectHost = redirectHost;
        return this;
    }

    /**
     * Only the application context is passed on, so the agent holds no activity. A null context
     * throws here.
     */
    public void start(Context context) {
        NBSAgent.start(context.getApplicationContext(), licenseKey, startOption, redirectHost);
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    /**
     * The default is 0; with 0, only the harvest starts.
     */
    public int getStartOption() {
        return startOption;
    }

    public String getRedirectHost() {
        return redirectHost;
    }

    /**
     * Static and last-write-wins; it stays null until set. setOaidData works the same way.
     */
    public static void setUserIdentifier(String userId) {
        userIdentifier = userId;
    }

    public static String getUserIdentifier() {
        return userIdentifier;
    }

    public static void setOaidData(String oaidData) {
        oaid = oaidData;
    }

    public static String getOaidData() {
        return oaid;
    }

    /**
     * Uses the view's plain tag, so it replaces any tag already set there. A null view is ignored.
     */
    public static void setViewId(View view, String viewId) {
        if (view != null) {
            view.setTag(viewId);
        }
    }

    public static void infoLog(String tag, String message) {
        NBSAgent.log(tag, message);
    }

    public static void reportError(String message, Throwable error, Map<String, Object> params) {
        NBSAgent.reportError(message, error, params);
    }
}
