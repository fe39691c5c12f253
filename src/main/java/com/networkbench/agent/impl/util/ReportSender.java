package com.networkbench.agent.impl.util;

import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;

/**
 * Keeps the last collector answer of each kind, for the host it came from.
 */
public class ReportSender {
    private static final Logger log = AgentFactory.getLogger();
    /**
     * Shared by all instances and threads under the key "host/kind"; a later answer replaces the
     * earlier one.
     */
    private static final java.util.Map<String, String> lastReports = new java.util.concurrent.ConcurrentHashMap<>();

    private final String host;

    public ReportSender(String host) {
        // A null host is filed under "", giving keys like "/crash".
        this.host = host == null ? "" : host;
    }

    public void send(String kind, String content) {
        lastReports.put(host + "/" + kind, content == null ? "" : content);
        log.debug("collector answer kept for " + host);
    }

    /**
     * Null when nothing was kept for that host and kind.
     */
    public static String getLast(String host, String kind) {
        return lastReports.get(host + "/" + kind);
    }
}
