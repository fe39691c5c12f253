package com.networkbench.agent.impl.logtrack;

/**
 * Told of the log writer's status codes (init, open, write results).
 */
public interface OnLoganProtocolStatus {
    void loganProtocolStatus(String cmd, int code);
}
