package com.networkbench.agent.impl.plugin.report;

import com.networkbench.agent.impl.data.HttpError;
import com.networkbench.agent.impl.harvest.ActionData;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.plugin.HarvestPlugin;
import com.networkbench.agent.impl.plugin.PluginContext;
import com.networkbench.agent.impl.util.ContentTypeUtil;
import com.networkbench.com.google.gson.JsonObject;
import app.strings.StringDecoder;

public class SceneActionTask extends PluginConfig {
    private ActionData action;
    private HttpError scene;

    public SceneActionTask(ActionData action,HttpError httpError) {
        super(PluginContext.b);
        this.action = action;
        this.scene = httpError;
        putParam(StringDecoder.decode("", ""), action.requestHeaderParam);
        putParam(StringDecoder.decode("", ""), action.responseHeaderParam);
        putParam(StringDecoder.decode("", ""), ContentTypeUtil.getHost(action.getUrl()));
        putParam(StringDecoder.decode("", ""), Integer.valueOf(ContentTypeUtil.getPort(action.getUrl())));
    }


    @Override
    public void onAllDone() {
        AgentLog.logError(StringDecoder.decode("", ""));
        for (HarvestPlugin plugin : plugins) {
            if (plugin.finished) {
                if (plugin.config.isEndpointValid()) {
                    JsonObject planJson = PluginJson.toJson(plugin);
                    if (action != null && action.getUnknown() != null) {
                        action.getUnknown().put(plugin.config.endpoint, planJson);
                    }
                    if (scene != null && scene.getAttributes() != null) {
                        scene.getAttributes().put(plugin.config.endpoint, planJson);
                    }
                }
            }
        }
        Harvest.addHttpErrorForScene(scene);
        Harvest.addHttpTransaction(action);


    }

    public HttpError getScene() {
        return this.scene;
    }
}
