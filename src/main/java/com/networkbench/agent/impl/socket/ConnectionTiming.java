package com.networkbench.agent.impl.socket;

/**
 * The packet timings measured on one connection.
 */
public class ConnectionTiming {
    private final int firstPackageTime;
    private final int remainPackageTime;

    /**
     * Both times are stored as given. DnsCache answers -1 for either one when no timing is kept
     * for a key.
     */
    public ConnectionTiming(int firstPackageTime, int remainPackageTime) {
        this.firstPackageTime = firstPackageTime;
        this.remainPackageTime = remainPackageTime;
    }

    public int getFirstPackageTime() {
        return firstPackageTime;
    }

    public int getRemainPackageTime() {
        return remainPackageTime;
    }
}
