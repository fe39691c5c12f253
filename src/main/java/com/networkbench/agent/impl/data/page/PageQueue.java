package com.networkbench.agent.impl.data.page;

import app.strings.StringDecoder;
import com.networkbench.agent.impl.data.harvest.HarvestArrayData;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.log.AgentLog;

import java.util.List;

public class PageQueue extends HarvestArrayData {
    public PageQueue() {
        super();
        this.arrayName = StringDecoder.decode("", "");
        this.identifier = StringDecoder.decode("", "");
    }

    public void addAllArrays(List<HarvestableArray> har) {
        if (wouldExceedLimit(har.size())) {
            for (HarvestableArray on : har) {
                addArray(on);
            }
        } else {
            this.arrays.addAll(har);
        }
    }

    @Override
    public void addArray(HarvestableArray har) {
        try {
            if (wouldExceedLimit(1)) {
                arrays.remove(0);
            }
            arrays.add(har);
        } catch (Throwable e) {
            AgentLog.error(StringDecoder.decode("", "") + e);
        }
    }

    private boolean wouldExceedLimit(int additionalArrays) {
        return arrays.size() + additionalArrays > Harvest.getInstance().getConfiguration().getUiPages();
    }

    public int getIdentifier() {
        return this.arrays.size();
    }
}
