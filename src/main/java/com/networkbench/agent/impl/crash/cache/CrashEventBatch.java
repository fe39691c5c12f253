package com.networkbench.agent.impl.crash.cache;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.harvest.type.HarvestableObject;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;
import app.strings.StringDecoder;

public class CrashEventBatch extends HarvestableObject
{
    private static final int defaultInterval = 60;

    public int reportInterval;
    public JsonArray events;

    public CrashEventBatch(JsonArray events)
    {
        this.events = events;
        reportInterval = defaultInterval;
    }

    @Override
    public JsonObject asJsonObject()
    {
        JsonObject data = new JsonObject();
        data.add(StringDecoder.decode("", ""), new JsonPrimitive(StringDecoder.decode("", "")));
        data.add(StringDecoder.decode("", ""), new JsonPrimitive(reportInterval));
        data.add(StringDecoder.decode("", ""), new JsonPrimitive(AgentConfig.getInstance().toReportTime(System.currentTimeMillis())));
        data.add(StringDecoder.decode("", ""), NBSAgent.getDeviceData().asJson());
        data.add(StringDecoder.decode("", ""), this.events);

        return data;
    }
}
