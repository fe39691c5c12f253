package com.networkbench.agent.impl.crash.anomalous;

import com.networkbench.com.google.gson.JsonArray;

/**
 * Tells the app's anomaly callback of an ANR or crash; the app registers none, so it only keeps the last one.
 */
public final class AnomalousCallBackControl {
    private static final AnomalousCallBackControl instance = new AnomalousCallBackControl();

    private int lastType;
    private JsonArray lastStack;

    private AnomalousCallBackControl() {
    }

    public static AnomalousCallBackControl getInstance() {
        return instance;
    }

    /**
     * Each call replaces the kept type and stack, so only the last one stays.
     */
    public synchronized void answerAnomalousCallBack(int type, JsonArray currentStack, JsonArray allStacks, String message) {
        lastType = type;
        lastStack = currentStack;
    }

    public synchronized int getLastType() {
        // This is 0 before any call, as int fields default to 0.
        return lastType;
    }
}
