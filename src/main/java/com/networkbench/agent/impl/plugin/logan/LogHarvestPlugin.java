package com.networkbench.agent.impl.plugin.logan;

import com.networkbench.agent.impl.data.plugin.ConfigItem;
import com.networkbench.agent.impl.harvest.type.HarvestableType;
import com.networkbench.agent.impl.plugin.HarvestPlugin;
import com.networkbench.agent.impl.plugin.report.PluginConfig;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * The collector's log-upload task. The agent's log files are written by Logan's native library, which this
 * build does not carry, so the task finishes with no files to send.
 */
public class LogHarvestPlugin extends HarvestPlugin {
    private int fileCount;

    public LogHarvestPlugin(PluginConfig scheduler, ConfigItem config) {
        super(HarvestableType.OBJECT, scheduler, config);
    }

    @Override
    public boolean shouldRun() {
        // The only condition is the inherited enabled flag.
        return enabled;
    }

    /**
     * Task parameters are ignored.
     */
    @Override
    public void parseConfig(Map<String, Object> params) {
    }

    @Override
    public JsonObject asJsonObject() {
        // Reports only the file count, such as {"files":0}.
        JsonObject object = new JsonObject();
        object.add("files", new JsonPrimitive(fileCount));
        return object;
    }
}
