package com.networkbench.agent.impl.util;

/**
 * Switches of the HTTP recording: the app-data response headers and the DNS timing.
 */
public final class AgentSettings {
    private static final AgentSettings instance = new AgentSettings();

    /**
     * volatile, so a switch set on one thread is seen by other threads on their next read, without
     * locking.
     */
    private volatile boolean appDataEnabled;
    private volatile boolean appDataNewEnabled;
    /**
     * DNS timing starts on, and both app-data switches start off.
     */
    private volatile boolean dnsEnabled = true;

    private AgentSettings() {
    }

    public static AgentSettings getInstance() {
        return instance;
    }

    public boolean isAppDataEnabled() {
        return appDataEnabled;
    }

    public void setAppDataEnabled(boolean enabled) {
        this.appDataEnabled = enabled;
    }

    public boolean isAppDataNewEnabled() {
        return appDataNewEnabled;
    }

    public void setAppDataNewEnabled(boolean enabled) {
        this.appDataNewEnabled = enabled;
    }

    public boolean isDnsEnabled() {
        return dnsEnabled;
    }

    public void setDnsEnabled(boolean enabled) {
        this.dnsEnabled = enabled;
    }
}
