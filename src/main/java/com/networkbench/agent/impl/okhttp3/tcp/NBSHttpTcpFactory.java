package com.networkbench.agent.impl.okhttp3.tcp;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Gives each call a timing listener that also passes events to the listener factory the app had set.
 */
public class NBSHttpTcpFactory implements EventListener.Factory {
    /**
     * The app's own factory; while it is null, events go only to the timing listener.
     */
    private EventListener.Factory factory;

    public void setFactory(EventListener.Factory factory) {
        this.factory = factory;
    }

    @Override
    public EventListener create(Call call) {
        // A new listener for each call, because each one keeps that call's start times in its
        // fields.
        return new NBSHttpTcpListener(factory == null ? EventListener.NONE : factory.create(call));
    }
}
