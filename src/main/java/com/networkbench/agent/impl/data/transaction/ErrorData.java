package com.networkbench.agent.impl.data.transaction;

import java.util.HashMap;
import java.util.Map;

/**
 * What a failed request leaves for its error report: message, host, response headers and exception.
 */
public class ErrorData {
    /**
     * Fields start empty, not null. They are public, so anyone may still set null.
     */
    public String message = "";
    public String host = "";
    public Map<String, Object> attributes = new HashMap<>();
    public String action = "";
}
