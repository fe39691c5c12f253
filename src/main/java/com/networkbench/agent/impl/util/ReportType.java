package com.networkbench.agent.impl.util;

import java.net.InetSocketAddress;
import java.net.URI;

/**
 * Report kinds and the host keys that per-host timings are filed under.
 */
public final class ReportType {
    public static final String ANR = "anr";
    public static final String CRASH = "crash";
    public static final String prefix = "nbs_";

    private ReportType() {
    }

    /** "host:port" of a URL, the key of its host timings. */
    public static String getHostKey(String url) {
        // A null or malformed URL lands in the catch, and a URL with no host (such as "/path")
        // gets past URI.create; both give "".
        try {
            URI uri = URI.create(url);
            if (uri.getHost() == null) {
                return "";
            }
            return uri.getHost() + ":" + ContentTypeUtil.getPort(url);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getHost(InetSocketAddress address) {
        if (address == null) {
            return "";
        }
        return address.getHostString() + ":" + address.getPort();
    }
}
