package com.networkbench.agent.impl.crash;

/**
 * The kinds of error event the agent counts.
 */
public enum NBSErrorEventType {
    /**
     * Constant names are lower case, and name() gives exactly that text.
     */
    crash,
    anr,
    customError
}
