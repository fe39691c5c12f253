package com.networkbench.agent.impl.plugin.report;

import com.networkbench.agent.impl.harvest.ActionData;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.plugin.HarvestPlugin;
import com.networkbench.agent.impl.plugin.PluginContext;
import com.networkbench.agent.impl.util.ContentTypeUtil;
import app.strings.StringDecoder;

public class ActionTask extends PluginConfig {
    private ActionData action;

    public ActionTask(ActionData action) {
        super(PluginContext.a);
        this.action = action;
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
                    if (action != null && action.getUnknown() != null) {
                        action.getUnknown().put(plugin.config.endpoint, PluginJson.toJson(plugin));
                    }
                }
            }
        }
        Harvest.addHttpTransactionForScene(action);


    }
}
