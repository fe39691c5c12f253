package com.networkbench.agent.impl.data.type;

/**
 * What a trace unit stands for.
 */
public enum TraceUnitType {
    /**
     * Reordering changes the ordinals; append new kinds at the end.
     */
    TRACE,
    ACTION,
    PAGE,
    NETWORK
}
