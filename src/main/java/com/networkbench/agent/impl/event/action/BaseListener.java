package com.networkbench.agent.impl.event.action;

import com.networkbench.agent.impl.event.Event2;
import com.networkbench.agent.impl.event.EventType;
import com.networkbench.agent.impl.harvest.HarvestAdapter;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;

/**
 * 事件处理基类
 */
public class BaseListener extends HarvestAdapter implements EventListener2 {
    private static final Logger log = AgentFactory.getLogger();

    private final EventType type;

    public BaseListener(EventType type) {
        this.type = type;
    }

    @Override
    public void onEvent(Event2 event) {

    }

    @Override
    public EventType getType() {
        return type;
    }
}
