package com.networkbench.agent.impl.plugin.tools.dns;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the DNS probes made for a task: host, time taken and error, in order.
 */
public class ProbeReporter {
    private final List<String> entries = new CopyOnWriteArrayList<>();

    public void report(String host, long millis, String error) {
        // A null error adds nothing, so a 12 ms probe of h is stored as "h 12ms".
        entries.add(host + " " + millis + "ms" + (error == null ? "" : " " + error));
    }

    public List<String> getEntries() {
        return entries;
    }
}
