package com.networkbench.agent.impl.logtrack;

/**
 * Told how sending log files ended: the HTTP status (or -1 when nothing went out) and the answer.
 */
public interface SendLogCallback {
    /**
     * The url overloads of Logan.s always pass -1 and null data.
     */
    void onLogSendCompleted(int statusCode, byte[] data);
}
