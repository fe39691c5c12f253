package com.networkbench.agent.impl.util;

import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;

/**
 * The agent logger, for the WebView code.
 */
public final class Logs {
    /**
     * Built once when the class loads; every user shares this one reference.
     */
    public static final Logger agentLog = AgentFactory.getLogger();

    private Logs() {
    }
}
