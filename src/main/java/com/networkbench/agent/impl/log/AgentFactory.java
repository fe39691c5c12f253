package com.networkbench.agent.impl.log;

import com.networkbench.AgentBuildConfig;

/**
 * Hands out the agent's one logger.
 */
public final class AgentFactory {
    private static Logger logger = new LogcatLogger(AgentBuildConfig.LOG_TAG);

    private AgentFactory() {
    }

    public static Logger getLogger() {
        return logger;
    }

    /**
     * A null is ignored, so getLogger keeps returning the current logger and never null.
     */
    public static void setLogger(Logger newLogger) {
        if (newLogger != null) {
            logger = newLogger;
        }
    }
}
