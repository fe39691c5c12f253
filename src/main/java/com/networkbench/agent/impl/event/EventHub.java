package com.networkbench.agent.impl.event;

import com.networkbench.agent.impl.event.action.EventListener2;
import com.networkbench.agent.impl.e.c.EventSource;

/**
 * 事件收集与分发中心
 */
public class EventHub {

    public final ListenerStore store = new ListenerStore();

    public void addSource(EventSource source) {
        store.addSource(source);
    }

    public void removeSource(EventSource source) {
        store.removeSource(source);
    }

    public void addListener(EventListener2 listener) {
        store.addListener(listener);
    }

    public void removeListener(EventListener2 listener) {
        store.removeListener(listener);
    }

    public void dispatch() {
        store.dispatch();
    }
}
