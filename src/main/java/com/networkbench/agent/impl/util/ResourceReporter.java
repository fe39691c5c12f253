package com.networkbench.agent.impl.util;

import com.networkbench.agent.impl.webview.ResourceRecord;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the WebView resource records and the last status code of each resource URL, for the harvest.
 */
public final class ResourceReporter {
    /**
     * Shared across threads; ConcurrentHashMap rejects null URLs and null codes.
     */
    public static final Map<String, Integer> statusCodes = new ConcurrentHashMap<>();
    /**
     * Each add copies the list, and iteration runs over a snapshot, so readers never see a change
     * partway through.
     */
    private static final List<ResourceRecord> records = new CopyOnWriteArrayList<>();

    private ResourceReporter() {
    }

    public static void dispatch(ResourceRecord record) {
        if (record != null) {
            records.add(record);
        }
    }

    /**
     * Returns the live list, not a copy; changes a caller makes affect what the harvest reads.
     */
    public static List<ResourceRecord> getRecords() {
        return records;
    }
}
