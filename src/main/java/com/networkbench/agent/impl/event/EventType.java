package com.networkbench.agent.impl.event;

/**
 * The kinds of event the agent's event hub hands from sources to listeners.
 */
public enum EventType {
    /**
     * Each event class passes its kind in its constructor, for example HTTP_ACTION.
     */
    HTTP,
    TRANSACTION,
    ERROR,
    HTTP_ACTION,
    HTTP_ERROR,
    PLUGIN_ACTION
}
