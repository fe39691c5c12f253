package com.networkbench.agent.impl.util;

/**
 * Tagged debug lines of the gesture and sampling code.
 */
public final class AgentLog {
    private AgentLog() {
    }

    public static void debug(String tag, String message) {
        // Both methods pass tag and message straight to LogUtil.
        LogUtil.debug(tag, message);
    }

    public static void log(String tag, String message) {
        LogUtil.log(tag, message);
    }
}
