package com.networkbench.agent.impl.crash;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Counts the error events of the session by kind, with the time of each.
 */
public final class ErrorEventRecorder {
    private static final ErrorEventRecorder instance = new ErrorEventRecorder();

    /**
     * The map is concurrent, but the lists inside are plain ArrayLists, so record and getCount
     * still lock the whole recorder.
     */
    private final Map<NBSErrorEventType, List<String>> events = new ConcurrentHashMap<>();

    private ErrorEventRecorder() {
    }

    public static ErrorEventRecorder getInstance() {
        return instance;
    }

    /**
     * Times are kept in arrival order. The same time recorded twice counts twice.
     */
    public synchronized void record(NBSErrorEventType type, String time) {
        List<String> times = events.get(type);
        if (times == null) {
            times = new ArrayList<>();
            events.put(type, times);
        }
        times.add(time);
    }

    public synchronized int getCount(NBSErrorEventType type) {
        List<String> times = events.get(type);
        // A kind never recorded counts 0.
        return times == null ? 0 : times.size();
    }
}
