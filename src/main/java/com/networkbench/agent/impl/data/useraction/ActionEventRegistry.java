package com.networkbench.agent.impl.data.useraction;

import com.networkbench.agent.impl.event.model.ActionEvent;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.util.AgentConfig;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.strings.StringDecoder;

public class ActionEventRegistry {
    private static final Logger log = AgentFactory.getLogger();
    public static ConcurrentHashMap<String, ActionEvent2> activeActions = new ConcurrentHashMap<>();
    public static List<ActionEvent2> completedActions = new CopyOnWriteArrayList<>();

    public static synchronized void recordEvent(ActionEvent event) {
        if (!AgentConfig.getInstance().isActionTrackingEnabled() || activeActions.size() == 0) {
            return;
        }
        for (ActionEvent2 action : activeActions.values()) {
            action.events.addEvent(event);
        }
    }

    public static synchronized void startAction(String uniqueName) {
        if (activeActions.get(uniqueName) != null) {
            ActionEvent2 existingAction = activeActions.get(uniqueName);
            if (!existingAction.recorded) {
                return;
            } else {
                activeActions.remove(existingAction);
            }
        }
        ActionEvent2 actionEvent2 = new ActionEvent2(uniqueName, Harvest.currentActivityOrFragmentName);
        activeActions.put(uniqueName, actionEvent2);
    }

    public static synchronized void endAction(String uniqueName, String targetAction, Map<String, Object> actionAttributes) {
        ActionEvent2 actionEvent2 = activeActions.get(uniqueName);
        if (actionEvent2 != null) {
            if (System.currentTimeMillis() - actionEvent2.getTimestamp() > 60000) {
                log.debug(StringDecoder.decode("", ""));
                activeActions.remove(uniqueName);
                return;
            }
            if (!actionEvent2.recorded) {
                actionEvent2.events.setEndTime(System.currentTimeMillis());
                actionEvent2.setAttributes(actionAttributes);
                actionEvent2.setPayload(targetAction);
                completedActions.add(actionEvent2);
                actionEvent2.recorded = true;

            }
        }
    }

    public static synchronized void flushActions() {
        for (ActionEvent2 action : completedActions) {
            Harvest.getInstance().getHarvestData().getNbsEventActions().add(action);
        }
        completedActions.clear();
    }

}
