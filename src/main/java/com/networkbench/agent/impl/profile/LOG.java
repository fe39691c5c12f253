package com.networkbench.agent.impl.profile;

import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;

/**
 * The profile code's log lines.
 */
final class LOG {
    /**
     * One logger, fetched from AgentFactory when the class first loads, serves both methods.
     */
    private static final Logger logger = AgentFactory.getLogger();

    private LOG() {
    }

    static void debug(String message) {
        logger.debug(message);
    }

    static void logError(String message) {
        logger.error(message);
    }
}
