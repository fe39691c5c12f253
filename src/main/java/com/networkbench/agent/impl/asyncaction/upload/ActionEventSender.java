package com.networkbench.agent.impl.asyncaction.upload;

import com.networkbench.agent.impl.data.useraction.ActionEvent;
import com.networkbench.agent.impl.harvest.Harvest;

/**
 * Hands finished user actions to the harvest.
 */
public enum ActionEventSender {
    /**
     * An enum singleton.
     */
    INSTANCE;

    public void send(ActionEvent event) {
        // Each send adds the event to the current harvest data's action list.
        Harvest.getInstance().getHarvestData().getNbsEventActions().addAction(event);
    }
}
