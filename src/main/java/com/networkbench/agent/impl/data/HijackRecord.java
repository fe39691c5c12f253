package com.networkbench.agent.impl.data;

/**
 * A host that resolved to an address outside its white list.
 */
public class HijackRecord {
    private String host;
    private String ip;
    /**
     * Fields start as null and 0 until set.
     */
    private int networkType;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getNetworkType() {
        return networkType;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }
}
