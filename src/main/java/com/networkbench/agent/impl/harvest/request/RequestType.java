package com.networkbench.agent.impl.harvest.request;

/**
 * The kinds of request the agent sends to its collector.
 */
public enum RequestType {
    /**
     * Harvester sends CONNECT, TASK_DATA and USER_ACTION.
     */
    CONNECT,
    HARVEST_CONFIG,
    BODY_VERSION,
    PARSE_LOGGING,
    HANDSHAKE,
    SILENT_PARSE,
    VERSIONED_SILENT,
    CRASH_REPORT,
    SESSION,
    AGENT_VERSION,
    WEBVIEW_DATA,
    TASK_DATA,
    TASK_CONFIG,
    EVENT,
    ERROR_MESSAGE,
    UPLOAD,
    USER_ACTION,
    CRASH,
    ANR,
    DNS_CONTROLLER,
    PROFILE
}
