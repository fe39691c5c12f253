package com.networkbench.agent.impl.data.useraction;

import android.text.TextUtils;

import com.networkbench.agent.impl.event.model.ActionEvent;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;

import java.util.concurrent.ConcurrentHashMap;

import app.strings.StringDecoder;

public class ActionRegistry {
    private static final Logger logger = AgentFactory.getLogger();

    public static ConcurrentHashMap<String, UserActionData> actions = new ConcurrentHashMap();

    public synchronized static void addAction(ActionEvent actionEvent) {

        actionEvent.threadId = Thread.currentThread().getId();
        actionEvent.threadName = Thread.currentThread().getName();

        for (UserActionData action : actions.values()) {
            action.actionStats.events.add(actionEvent);
        }

    }

    /**
     * 结束行为
     */
    public synchronized static UserActionData endAction(String name) {
        try {
            if (TextUtils.isEmpty(name))
                return null;

            if (!name.contains(StringDecoder.decode("", ""))) {
                name = StringDecoder.decode("", "") + name;
            }
            UserActionData data = actions.get(name);
            if (data != null) {
                data.setEndTime(System.currentTimeMillis());
                // only actions of at most 18000 ms are reported
                if (data.getElapsedTime() <= 18000L) {
                    logger.d(StringDecoder.decode("", ""));
                    Harvest.getInstance().getHarvestData().getNbsEventActions().addUserActionData(data);
                }

                actions.remove(name);

                return data;
            }
        } catch (Throwable e) {

        }
        return null;
    }

    public synchronized static void startAction(String name) {
        try {
            if (TextUtils.isEmpty(name))
                return;
            if (!name.contains(StringDecoder.decode("", ""))) {
                name = StringDecoder.decode("", "") + name;
            }
            if (actions.get(name) != null)
                endAction(name);
            UserActionData data = new UserActionData(System.currentTimeMillis(),
                    -1, name);
            actions.put(name, data);
        } catch (Throwable e) {

        }

    }

}
