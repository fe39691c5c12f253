package com.networkbench.agent.impl.data;

import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

/**
 * Where a user action happened: session, end time, network and device.
 */
public class ActionEnvironment {
    private final JsonObject object = new JsonObject();

    public ActionEnvironment(AgentConfig config, String sessionId, long endTime) {
        // A null session is sent as an empty string.
        object.add("session", new JsonPrimitive(sessionId == null ? "" : sessionId));
        // Sent in server time through config, not as the raw device clock.
        object.add("end", new JsonPrimitive(config.toServerTime(endTime)));
        // Without a context the network is an empty string, and getNetworkInfo is not called.
        object.add("network", new JsonPrimitive(config.getContext() == null ? "" : config.getNetworkInfo()));
        object.add("device", new JsonPrimitive(config.getDeviceInfo()));
    }

    public JsonObject asJsonObject() {
        return object;
    }
}
