// Stand-in for the Tencent X5 browser core (TBS), com.tencent.smtt.sdk.WebSettings: the settings of the web view, handed on to the
// system core's settings; the application-cache and plugin settings, which the platform no longer has, are only kept.
package com.tencent.smtt.sdk;

public class WebSettings {
    public enum LayoutAlgorithm {
        NORMAL,
        SINGLE_COLUMN,
        NARROW_COLUMNS
    }

    public enum PluginState {
        ON,
        ON_DEMAND,
        OFF
    }

    private final android.webkit.WebSettings system;
    private boolean appCacheEnabled;
    private long appCacheMaxSize;
    private String appCachePath;
    private String databasePath;
    private String geolocationDatabasePath;
    private PluginState pluginState = PluginState.OFF;
    private boolean savePassword;

    WebSettings(android.webkit.WebSettings system) {
        this.system = system;
    }

    public void setAllowFileAccess(boolean allow) { system.setAllowFileAccess(allow); }
    public void setLayoutAlgorithm(LayoutAlgorithm algorithm) {
        system.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(algorithm.name()));
    }
    public void setSupportZoom(boolean support) { system.setSupportZoom(support); }
    public void setUserAgentString(String ua) { system.setUserAgentString(ua); }
    public String getUserAgentString() { return system.getUserAgentString(); }
    public void setBuiltInZoomControls(boolean enabled) { system.setBuiltInZoomControls(enabled); }
    public void setUseWideViewPort(boolean use) { system.setUseWideViewPort(use); }
    public void setSupportMultipleWindows(boolean support) { system.setSupportMultipleWindows(support); }
    public void setDomStorageEnabled(boolean enabled) { system.setDomStorageEnabled(enabled); }
    public void setJavaScriptEnabled(boolean enabled) { system.setJavaScriptEnabled(enabled); }
    public boolean getJavaScriptEnabled() { return system.getJavaScriptEnabled(); }
    public void setGeolocationEnabled(boolean enabled) { system.setGeolocationEnabled(enabled); }
    public void setBlockNetworkImage(boolean block) { system.setBlockNetworkImage(block); }
    public void setMixedContentMode(int mode) { system.setMixedContentMode(mode); }
    /**
     * From here on the values are only stored and never applied, unlike the X5 settings, which
     * pass them on to the core.
     */
    public void setSavePassword(boolean save) { savePassword = save; }
    public void setAppCacheEnabled(boolean enabled) { appCacheEnabled = enabled; }
    public void setAppCacheMaxSize(long size) { appCacheMaxSize = size; }
    public void setAppCachePath(String path) { appCachePath = path; }
    public void setDatabasePath(String path) { databasePath = path; }
    public void setGeolocationDatabasePath(String path) { geolocationDatabasePath = path; }
    public void setPluginState(PluginState state) { pluginState = state; }
}
