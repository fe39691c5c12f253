package com.networkbench.agent.impl.instrumentation;

/**
 * Reads one request header for the header rules of the agent configuration.
 */
public abstract class NBSNetworkProcessHeader {
    /**
     * A null or empty value counts as absent, and nothing is recorded then.
     */
    public abstract String getFilterHeader(String key);
}
