package com.networkbench.agent.impl.util;

/**
 * A failure inside the agent that its callers catch and log.
 */
public class AgentException extends Exception {
    public AgentException(String message) {
        // Only a message is kept; there is no cause argument.
        super(message);
    }
}
