package com.networkbench.agent.impl.data.plugin;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.harvest.type.HarvestableObject;
import com.networkbench.agent.impl.plugin.HarvestPlugin;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

import app.strings.StringDecoder;

public class PluginHarvestData extends HarvestableObject {
    public HarvestPlugin pluginInfo;

    public PluginHarvestData(HarvestPlugin p) {
        this.pluginInfo = p;
    }

    @Override
    public JsonObject asJsonObject() {
        JsonObject object = this.pluginInfo.asJsonObject();
        if (object != null) {
            object.add(StringDecoder.decode("", ""), new JsonPrimitive(this.pluginInfo.info.id));
            object.add(StringDecoder.decode("", ""), new JsonPrimitive(AgentConfig.getInstance().getSessionId()));
            object.add(StringDecoder.decode("", ""), new JsonPrimitive(this.pluginInfo.info.name));
            object.add(StringDecoder.decode("", ""), new JsonPrimitive(NBSAgent.getTaskDataVersion()));
        }

        return object;
    }
}
