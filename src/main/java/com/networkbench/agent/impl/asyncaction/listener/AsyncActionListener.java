package com.networkbench.agent.impl.asyncaction.listener;

import com.networkbench.com.google.gson.JsonArray;

/**
 * A record that waits for the asynchronous work it started before it is committed to the harvest.
 */
public interface AsyncActionListener {
    /**
     * AsyncAction commits through this interface at most once, not at all when shouldDiscard is
     * true, and stops forwarding events once closed.
     */
    JsonArray asJsonArray();

    /** whether it has waited long enough */
    boolean isTimeout();

    /** hands the record to the harvest */
    void commit();

    /** whether the record is not worth sending */
    boolean shouldDiscard();

    /** an asynchronous piece of work of the given name finished after elapse milliseconds */
    void onAsyncFinished(long elapse, String name);
}
