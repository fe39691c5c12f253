package com.networkbench.agent.impl.plugin.report;

import com.networkbench.agent.impl.anr.AnrData;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.plugin.HarvestPlugin;
import com.networkbench.agent.impl.plugin.PluginContext;

public class BlockInfoTask extends PluginConfig {
    public boolean enabled;
    private AnrData blockInfo;


    public BlockInfoTask(AnrData blockInfo, boolean enabled) {
        super(PluginContext.f);
        this.enabled = enabled;
        this.blockInfo = blockInfo;
    }


    @Override
    public void onAllDone() {
        for (HarvestPlugin plugin : plugins) {
            if (plugin.finished) {
                if (plugin.config.isEndpointValid()) {
                    blockInfo.getThreadInfo().put(plugin.config.endpoint, PluginJson.toJson(plugin));
                }
            }
        }

        try {
            Harvest.getInstance().getHarvestData().blockInfos.add(blockInfo);
        } catch (Throwable e) {

        }


    }


}
