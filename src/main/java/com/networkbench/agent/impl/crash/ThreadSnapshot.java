package com.networkbench.agent.impl.crash;

import com.networkbench.agent.impl.util.ContentTypeUtil;
import com.networkbench.com.google.gson.JsonElement;

/**
 * The stacks of all threads at this moment.
 */
public final class ThreadSnapshot {
    private ThreadSnapshot() {
    }

    public static JsonElement capture() {
        // Same source as AnomalousData's allStacktrace, so both have the same shape.
        return ContentTypeUtil.getThreadsInfo();
    }
}
