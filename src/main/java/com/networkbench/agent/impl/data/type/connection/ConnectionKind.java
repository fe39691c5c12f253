package com.networkbench.agent.impl.data.type.connection;

import com.networkbench.agent.impl.util.NetworkUtils;

/**
 * The kinds of connection the device can have.
 */
public enum ConnectionKind {
    /**
     * Each kind carries its NetworkUtils code, not its ordinal. Compare by getValue().
     */
    NONE(NetworkUtils.TYPE_NONE),
    WIFI(NetworkUtils.TYPE_WIFI),
    MOBILE(NetworkUtils.TYPE_MOBILE),
    OTHER(NetworkUtils.TYPE_OTHER);

    private final int value;

    ConnectionKind(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
