package com.networkbench.agent.impl.event;

import com.networkbench.agent.impl.event.action.EventListener2;
import com.networkbench.agent.impl.e.c.EventSource;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListenerStore {
    private static final Logger log = AgentFactory.getLogger();

    public final Collection<EventSource> sources;
    public final Collection<EventListener2> listeners;

    public ListenerStore() {
        sources = new ArrayList<EventSource>();
        listeners = new ArrayList<EventListener2>();

    }

    public void addSource(EventSource source) {

        if (sources.contains(source)) {
            return;
        }

        sources.add(source);
    }

    public void removeSource(EventSource source) {
        if (!sources.contains(source)) {
            return;
        }

        sources.remove(source);
    }

    public void addListener(EventListener2 listener) {
        synchronized (listeners) {
            if (listeners.contains(listener)) {
                log.logError(v8.a_2.a("", "") + listener + v8.a_2.a("", ""));
            } else {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(EventListener2 listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                log.logError(v8.a_2.a("", "") + listener + v8.a_2.a("", ""));
            } else {
                listeners.remove(listener);
            }
        }
    }

    private List<Event2> collectEvents() {
        List<Event2> events = new ArrayList<Event2>();
        for (EventSource source : sources) {
            Collection<Event2> collection = source.getEvents();
            if (collection.size() > 0) {
                events.addAll(collection);
            }
        }

        return events;
    }

    public void dispatch() {
        try {

            log.verbose(v8.a_2.a("", ""));
            deliverEvents(collectEvents());

        } catch (Throwable e) {
            log.error(v8.a_2.a("", ""), e);
        }
    }

    private void deliverEvents(List<Event2> events) {

        if (events.size() <= 0) {
            return;
        }

        synchronized (listeners) {
            for (EventListener2 listener : listeners) {
                ArrayList<Event2> newEvents = new ArrayList<Event2>(events);
                for (Event2 event : newEvents) {
                    if (listener.getType() == event.getType()) {
                        listener.onEvent(event);
                    }
                }
            }
        }

    }

}
