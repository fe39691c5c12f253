package com.networkbench.agent.impl.plugin.dns;

import java.net.InetAddress;
import java.util.List;

/**
 * Resolves each host lookupCount times into the probe result, telling the callback of errors and the end;
 * the callback can stop it between lookups.
 */
public final class AppSession {
    /**
     * Shared by all lookups; values below 1 still give one lookup per host.
     */
    public static int lookupCount = 1;

    public abstract static class Callback {
        public abstract void onError(ProbeResult result, String message);

        public abstract boolean shouldStop(ProbeResult result);

        public abstract void onFinished(ProbeResult result);
    }

    private AppSession() {
    }

    /**
     * Runs on the calling thread and blocks on each DNS lookup.
     */
    public static void lookup(List<String> hosts, ProbeResult result, Callback callback) {
        int count = Math.max(1, lookupCount);
        for (String host : hosts) {
            ProbeResult.HostResult hostResult = new ProbeResult.HostResult();
            hostResult.host = host;
            for (int i = 0; i < count; i++) {
                // Checked before every lookup. Stopping returns at once, without onFinished and
                // without adding the host in progress.
                if (callback.shouldStop(result)) {
                    return;
                }
                long start = System.currentTimeMillis();
                try {
                    InetAddress address = InetAddress.getByName(host);
                    ProbeResult.DnsEntry entry = new ProbeResult.DnsEntry();
                    entry.ip = address.getHostAddress();
                    entry.address = host;
                    // Time of this single lookup in milliseconds, stored as text.
                    entry.avgRtt = String.valueOf(System.currentTimeMillis() - start);
                    // Later lookups of the same host overwrite ip. success stays true once any
                    // lookup worked, and message keeps the last error.
                    hostResult.ip = entry.ip;
                    hostResult.success = true;
                    hostResult.records.add(entry);
                } catch (Exception e) {
                    hostResult.message = e.toString();
                    callback.onError(result, e.toString());
                }
            }
            // Added once per host, after all its lookups, whether they worked or not.
            result.hostResults.add(hostResult);
        }
        callback.onFinished(result);
    }
}
