package com.networkbench.agent.impl.crash;

import com.networkbench.agent.impl.util.AgentConfig;

/**
 * The session an ANR or crash happened in.
 */
public final class SessionIdProvider {
    private SessionIdProvider() {
    }

    public static String getCurrent() {
        String session = AgentConfig.getInstance().getSessionId();
        // Before a session exists this gives an empty string, never null.
        return session == null ? "" : session;
    }
}
