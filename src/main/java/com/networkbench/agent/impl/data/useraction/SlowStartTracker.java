package com.networkbench.agent.impl.data.useraction;

import com.networkbench.agent.impl.data.type.SlowStartState;
import com.networkbench.agent.impl.event.model.ActionEvent;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.transaction.TransactionReport;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.strings.StringDecoder;

public class SlowStartTracker {
    private static final Logger logger = AgentFactory.getLogger();


    public static ActionFilter lastAction;
    public static ActionFilter activeAction;
    public static ConcurrentHashMap<Integer, ActionFilter> actionsById = new ConcurrentHashMap<Integer, ActionFilter>();


    public synchronized static void recordEvent(final ActionEvent curEvent) {

        if (activeAction == null && lastAction == null)
            return;

        curEvent.threadId = Thread.currentThread().getId();
        curEvent.threadName = Thread.currentThread().getName();
        TransactionReport report = curEvent.getTransactionReport();
        report.setResponseHeader(activeAction == null ? lastAction.actionName : activeAction.actionName);

        if (activeAction != null && activeAction.stats != null)
            activeAction.stats.addEvent(curEvent);
        else if (lastAction != null && lastAction.stats != null)
            lastAction.stats.addEvent(curEvent);
    }

    public synchronized static void beginAction(final SlowStartState.ListenerActionType type, final String name, boolean enabled, int level, long timestamp, final int id) {

        if (enabled) {

            Harvest.addActionAndInteraction(StringDecoder.decode("", "") + type.name(), name, name);

            if (Harvest.isDisabled()) {
                return;
            }
            UserActionTracker.currentActionName = name;

            UserActionTracker.logActionData(type.name(), name, name, level);

            ActionFilter newAction = new ActionFilter(timestamp, -1, name);

            if (activeAction == null)
                activeAction = newAction;
            else
                activeAction.appendChild(activeAction, newAction);

            newAction.setTimeOverride(activeAction.startTime);
            actionsById.put(id, newAction);

        }

    }

    public synchronized static ActionFilter endActionWithData(final int id, final long end, final String data, final Map<String, Object> attr) {

        ActionFilter current = actionsById.get(id);

        if (current == null)
            return null;

        if (attr != null && attr.size() > 0)
            current.attributes.putAll(attr);

        current.setCustomData(data);

        return endAction(id, end);
    }

    public synchronized static ActionFilter endAction(final int id, final long end) {

        ActionFilter current = actionsById.get(id);

        if (current == null)
            return null;

        current.setEndTime(end);

        if (activeAction == null)
            return null;

        if (current.equals(activeAction)) {
            // only actions of at most 18000 ms are reported
            if (current.getDuration() <= 18000L) {
                logger.d(StringDecoder.decode("", ""));
                Harvest.getInstance().getHarvestData().getNbsEventActions().addUserAction(current);
            }
            logger.d(StringDecoder.decode("", "") + current.asJsonArray());
            activeAction = null;
            actionsById.clear();
        }

        UserActionTracker.currentActionName = "";

        return current;
    }
}
