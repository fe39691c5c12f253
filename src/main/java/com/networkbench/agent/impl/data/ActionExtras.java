package com.networkbench.agent.impl.data;

import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

/**
 * The extended data of an action, crash or ANR record: session or device facts, time, and extra entries.
 */
public class ActionExtras {
    private final JsonObject extras = new JsonObject();

    public ActionExtras(AgentConfig config, String info) {
        // Stamps the current time. Use the other constructor for an event that happened earlier.
        this(config, info, System.currentTimeMillis());
    }

    public ActionExtras(AgentConfig config, String info, long time) {
        extras.add("info", new JsonPrimitive(info == null ? "" : info));
        extras.add("time", new JsonPrimitive(config.toServerTime(time)));
        // The session is read from config at construction, not passed in, and null becomes empty.
        extras.add("session", new JsonPrimitive(config.getSessionId() == null ? "" : config.getSessionId()));
    }

    public JsonObject getExtras() {
        // getExtras and asJsonObject return the same object, so a change through one shows in the
        // other.
        return extras;
    }

    public JsonObject asJsonObject() {
        return extras;
    }
}
