package com.networkbench.agent.impl.crash;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Remembers which stored reports are already on their way up, so one round sends each once.
 */
public final class CrashRecordManager {
    /**
     * A synchronized set: adding a key twice keeps one entry, and clear forgets every key at once.
     */
    private static final Set<String> recorded = Collections.synchronizedSet(new HashSet<String>());

    private CrashRecordManager() {
    }

    public static void record(String key) {
        recorded.add(key);
    }

    public static boolean isRecorded(String key) {
        return recorded.contains(key);
    }

    /**
     * After clearing, every stored report can be sent again.
     */
    public static void clear() {
        recorded.clear();
    }
}
