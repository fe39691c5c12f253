package com.networkbench.agent.impl.data.useraction;

import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.data.harvest.HarvestArrayData;
import com.networkbench.agent.impl.harvest.Harvest;
import app.strings.StringDecoder;

public class ActionList extends HarvestArrayData {
    public ActionList() {
        this.identifier = StringDecoder.decode("","");
        this.arrayName = StringDecoder.decode("","");
    }

    public void addAction(ActionEvent event) {
        try {
            if (event.getDuration() >= 18000) {//用户行为大于18000
                return;
            }
            if (this.arrays.size() >= Harvest.getInstance().getConfiguration().getUserActions()) {
                this.arrays.remove(0);
            }
            arrays.add(event);

        } catch (Throwable e) {
            AgentLog.error(StringDecoder.decode("","") + e);
        }
    }

}
