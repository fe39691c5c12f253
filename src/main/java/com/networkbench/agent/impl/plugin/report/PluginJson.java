package com.networkbench.agent.impl.plugin.report;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.plugin.HarvestPlugin;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;
import app.strings.StringDecoder;

public class PluginJson {

    public static JsonObject toJson(HarvestPlugin plugin){
        JsonObject json = plugin.asJsonObject();
        json.add(StringDecoder.decode("", ""),new JsonPrimitive(plugin.config.type));
        json.add(StringDecoder.decode("", ""),new JsonPrimitive(NBSAgent.getTaskDataVersion()));
        AgentLog.logError(StringDecoder.decode("", "")+json.toString());
        return json;
    }
}
