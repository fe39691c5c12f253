package com.networkbench.agent.impl.data.type.connection;

import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.NetworkUtils;

/**
 * The device's current connection.
 */
public final class ConnectionType {
    private ConnectionType() {
    }

    public static int getCurrentType() {
        // Reads the context from AgentConfig on every call; nothing is cached.
        return NetworkUtils.getNetworkType(AgentConfig.getInstance().getContext());
    }
}
