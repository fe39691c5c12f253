package com.networkbench.agent.impl.store;

import android.content.Context;

/**
 * The store of user-action records that could not be sent.
 */
public class ActionStore extends DataStore {
    /**
     * Adds nothing to DataStore; the name picks the preference file.
     */
    public ActionStore(Context context, String name) {
        super(context, name);
    }
}
