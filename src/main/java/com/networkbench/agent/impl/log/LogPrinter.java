package com.networkbench.agent.impl.log;

import android.util.Log;

/**
 * The sink of LogPrinter2: one line to logcat.
 */
public class LogPrinter {
    /**
     * priority takes android.util.Log's level constants, such as Log.DEBUG or Log.ERROR.
     */
    public void println(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
