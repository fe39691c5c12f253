package com.networkbench.agent.impl.socket;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the agent measured per host: resolved address, DNS and SSL times, packet timings per connection.
 */
public final class DnsCache {
    /** host name to the first address it resolved to */
    public static final Map<String, String> cache = new ConcurrentHashMap<>();
    /**
     * The same map under a second name, so a write through either one shows in both.
     */
    public static final Map<String, String> hostIps = cache;
    private static final Map<String, Integer> dnsTimes = new ConcurrentHashMap<>();
    private static final Map<String, Integer> sslTimes = new ConcurrentHashMap<>();
    private static final DnsCache instance = new DnsCache();

    private final Map<String, ConnectionTiming> timings = new ConcurrentHashMap<>();

    private DnsCache() {
    }

    public static DnsCache getInstance() {
        return instance;
    }

    /**
     * A null host throws NullPointerException, since ConcurrentHashMap takes no null keys.
     */
    public static void putDnsTime(String host, int millis) {
        dnsTimes.put(host, millis);
    }

    public static int getDnsTime(String host) {
        Integer time = host == null ? null : dnsTimes.get(host);
        // An unknown or null host reads as 0 ms.
        return time == null ? 0 : time;
    }

    public static void putSslHandshakeTime(String host, int millis) {
        sslTimes.put(host, millis);
    }

    public static int getSslHandshakeTime(String host) {
        Integer time = host == null ? null : sslTimes.get(host);
        // Here a missing host reads as -1, not 0 as for DNS times.
        return time == null ? -1 : time;
    }

    public void putConnectionTiming(String key, ConnectionTiming timing) {
        timings.put(key, timing);
    }

    public ConnectionTiming getConnectionTiming(String key) {
        // Checked first because ConcurrentHashMap.get throws on a null key.
        return key == null ? null : timings.get(key);
    }

    public int getFirstPackageTime(String key) {
        ConnectionTiming timing = getConnectionTiming(key);
        return timing == null ? -1 : timing.getFirstPackageTime();
    }

    public int getRemainPackageTime(String key) {
        ConnectionTiming timing = getConnectionTiming(key);
        return timing == null ? -1 : timing.getRemainPackageTime();
    }
}
