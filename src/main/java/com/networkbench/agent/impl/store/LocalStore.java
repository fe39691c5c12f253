package com.networkbench.agent.impl.store;

import android.content.Context;

/**
 * The store of profile payloads that could not be sent.
 */
public class LocalStore extends DataStore {
    public LocalStore(Context context, String name) {
        super(context, name);
    }

    public void save(String payload, long time) {
        // The same as put, so only one payload is kept per time value.
        put(payload, time);
    }
}
