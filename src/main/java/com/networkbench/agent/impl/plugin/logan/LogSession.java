package com.networkbench.agent.impl.plugin.logan;

import com.networkbench.agent.impl.logtrack.SendLogCallback;
import com.networkbench.agent.impl.util.LogUtil;

/**
 * Keeps how the last log send ended.
 */
public class LogSession implements SendLogCallback {
    /**
     * Volatile, since the callback may come on the sender thread while getLastStatus is read on
     * another.
     */
    private volatile int lastStatus;

    @Override
    public void onLogSendCompleted(int statusCode, byte[] data) {
        lastStatus = statusCode;
        LogUtil.debug("LogSession", "log send ended: " + statusCode);
    }

    /**
     * 0 until a send has ended; -1 when nothing went out.
     */
    public int getLastStatus() {
        return lastStatus;
    }
}
