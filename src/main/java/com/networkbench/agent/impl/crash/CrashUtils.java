package com.networkbench.agent.impl.crash;

import java.util.LinkedHashMap;

/**
 * Holders of the custom params that crash and action reports carry.
 */
public final class CrashUtils {
    private CrashUtils() {
    }

    /** custom params, at most 64, the oldest dropped first */
    public static class ParamMap extends LinkedHashMap<String, String> {
        private static final int MAX_PARAMS = 64;

        @Override
        protected boolean removeEldestEntry(java.util.Map.Entry<String, String> eldest) {
            // Runs after each put. With insertion order, the 65th param evicts the first one
            // inserted, so 64 remain.
            return size() > MAX_PARAMS;
        }
    }
}
