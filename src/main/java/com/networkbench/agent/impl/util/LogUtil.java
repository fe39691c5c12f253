package com.networkbench.agent.impl.util;

import android.util.Log;

import com.networkbench.agent.impl.NBSAppAgent;

/**
 * Tagged logcat lines of the agent, gated like its logger by NBSAppAgent.LOG_LEVEL_FLAG.
 */
public final class LogUtil {
    private LogUtil() {
    }

    /**
     * Each level is one bit of the flag: 1 info, 4 debug, 8 error, 0x10 warn. For example, a flag
     * of 13 (1|4|8) shows info, debug and error but not warn, and 0 shows nothing.
     */
    private static boolean on(int bit) {
        return (NBSAppAgent.LOG_LEVEL_FLAG & bit) != 0;
    }

    public static void debug(String tag, String message) {
        if (on(4)) {
            // String.valueOf turns a null message into the text "null" before it reaches Log.
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void debugException(String tag, String message, Throwable e) {
        if (on(4)) {
            Log.d(tag, String.valueOf(message), e);
        }
    }

    public static void log(String tag, String message) {
        if (on(1)) {
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void log(String tag, String message, Throwable e) {
        if (on(1)) {
            Log.i(tag, String.valueOf(message), e);
        }
    }

    public static void warn(String tag, String message) {
        if (on(0x10)) {
            Log.w(tag, String.valueOf(message));
        }
    }

    public static void e(String tag, String message) {
        error(tag, message);
    }

    public static void error(String tag, String message) {
        if (on(8)) {
            Log.e(tag, String.valueOf(message));
        }
    }
}
