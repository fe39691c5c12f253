package com.networkbench.agent.impl.crash;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the network plugins found out around a crash, by endpoint, until the crash report goes up.
 */
public class CrashRecorder {
    /**
     * A ConcurrentHashMap rejects null keys and values. The getter returns the live map, not a
     * copy.
     */
    private final Map<String, Object> pending = new ConcurrentHashMap<>();

    public Map<String, Object> getPending() {
        return pending;
    }
}
