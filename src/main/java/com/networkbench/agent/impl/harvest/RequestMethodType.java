package com.networkbench.agent.impl.harvest;

/**
 * The HTTP methods the agent tells apart.
 */
public enum RequestMethodType {
    GET,
    POST,
    PUT,
    DELETE,
    HEAD,
    OPTIONS,
    PATCH,
    TRACE,
    CONNECT;

    /**
     * The match ignores case, e.g. "post" gives POST; a null or unknown method such as "FOO" falls
     * back to GET.
     */
    public static RequestMethodType of(String method) {
        if (method != null) {
            for (RequestMethodType type : values()) {
                if (type.name().equalsIgnoreCase(method)) {
                    return type;
                }
            }
        }
        return GET;
    }
}
