package com.networkbench.agent.impl.event.action;

import com.networkbench.agent.impl.event.Event2;
import com.networkbench.agent.impl.event.EventType;

/**
 * 收集事件监听
 */
public interface EventListener2 {

    public void onEvent(Event2 event);

    public 	EventType getType();
}
