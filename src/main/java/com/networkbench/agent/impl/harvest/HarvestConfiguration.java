package com.networkbench.agent.impl.harvest;

import org.json.JSONObject;

/**
 * The harvest rules: thresholds and limits, from the collector's configuration or the agent's defaults.
 */
public class HarvestConfiguration {
    /**
     * One shared default. parseHarvestConfigFromResult changes the object it is called on, so
     * parsing into the default changes it for every holder.
     */
    private static final HarvestConfiguration defaultConfiguration = new HarvestConfiguration();

    /** page or action state: normal, slow or very slow */
    public static final int STATE_NORMAL = 1;
    public static final int STATE_SLOW = 2;
    public static final int STATE_VERY_SLOW = 3;

    private int actionAge = 600;
    /**
     * In seconds, as Harvest schedules it; Harvest raises anything below 10 to 10.
     */
    private int interval = 60;
    private int anrAction = 10;
    private int stackDepth = 100;
    private int uiPages = 50;
    private int userActions = 50;
    private int slowUserActionThreshold = 3000;
    private int slowPageThreshold = 3000;
    private int verySlowPageThreshold = 8000;
    private int actionFailureThreshold = 50;
    private boolean controllerEnable;
    private int controllerInterval = 600;
    private String whiteList = "";
    private String ignoreErrRules = "";
    private String cdnHeaderName = "";
    private boolean httpEnabled = true;
    private boolean anrEnabled = true;
    private boolean webViewEnabled = true;
    /**
     * CDN collection starts off, unlike the other switches.
     */
    private boolean cdnEnabled;

    public static HarvestConfiguration getDefaultHarvestConfiguration() {
        return defaultConfiguration;
    }

    /** Reads the collector's harvest configuration; keys it does not give keep their defaults. */
    public HarvestConfiguration parseHarvestConfigFromResult(JSONObject body) {
        if (body == null) {
            return this;
        }
        // Each current value is passed as the fallback, so a missing or non-numeric key keeps the
        // value it had.
        interval = body.optInt("interval", interval);
        actionAge = body.optInt("actionAge", actionAge);
        anrAction = body.optInt("anrAction", anrAction);
        stackDepth = body.optInt("stackDepth", stackDepth);
        uiPages = body.optInt("uiPages", uiPages);
        userActions = body.optInt("userActions", userActions);
        slowUserActionThreshold = body.optInt("slowUserActionThreshold", slowUserActionThreshold);
        slowPageThreshold = body.optInt("slowPageThreshold", slowPageThreshold);
        verySlowPageThreshold = body.optInt("verySlowPageThreshold", verySlowPageThreshold);
        actionFailureThreshold = body.optInt("actionFailureThreshold", actionFailureThreshold);
        controllerEnable = body.optBoolean("controllerEnable", controllerEnable);
        controllerInterval = body.optInt("controllerInterval", controllerInterval);
        whiteList = body.optString("whiteList", whiteList);
        ignoreErrRules = body.optString("ignoreErrRules", ignoreErrRules);
        cdnHeaderName = body.optString("cdnHeaderName", cdnHeaderName);
        httpEnabled = body.optBoolean("httpEnabled", httpEnabled);
        anrEnabled = body.optBoolean("anrEnabled", anrEnabled);
        webViewEnabled = body.optBoolean("webViewEnabled", webViewEnabled);
        cdnEnabled = body.optBoolean("cdnEnabled", cdnEnabled);
        return this;
    }

    /** The state of a page or action by how long it took to load and to finish. */
    public int calcState(long loadTime, long finishTime) {
        // The longer of the two times decides. With thresholds 3000 and 8000, load 2000 and finish
        // 5000 give 5000, which is SLOW.
        long time = Math.max(loadTime, finishTime);
        // The bounds are inclusive and the very-slow check comes first, so 8000 is VERY_SLOW, and
        // 3000 is SLOW.
        if (time >= verySlowPageThreshold) {
            return STATE_VERY_SLOW;
        }
        if (time >= slowPageThreshold) {
            return STATE_SLOW;
        }
        return STATE_NORMAL;
    }

    public int getInterval() {
        return interval;
    }

    public int getActionAge() {
        return actionAge;
    }

    public int getAnrAction() {
        return anrAction;
    }

    public int getStackDepth() {
        return stackDepth;
    }

    public int getUiPages() {
        return uiPages;
    }

    public int getUserActions() {
        return userActions;
    }

    public int getSlowUserActionThreshold() {
        return slowUserActionThreshold;
    }

    public int getActionFailureThreshold() {
        return actionFailureThreshold;
    }

    public boolean getControllerEnable() {
        return controllerEnable;
    }

    public int getControllerInterval() {
        return controllerInterval;
    }

    public String getWhiteList() {
        return whiteList;
    }

    public String getIgnoreErrRules() {
        return ignoreErrRules;
    }

    public String getCdnHeaderName() {
        return cdnHeaderName;
    }

    public boolean isHttpEnabled() {
        return httpEnabled;
    }

    public boolean isAnrEnabled() {
        return anrEnabled;
    }

    public boolean isWebViewEnabled() {
        return webViewEnabled;
    }

    public boolean isCdnEnabled() {
        return cdnEnabled;
    }
}
