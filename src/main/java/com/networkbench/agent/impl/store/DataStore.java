package com.networkbench.agent.impl.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.networkbench.agent.impl.util.StoreCodec;

import java.util.Map;

/**
 * Payloads that could not be sent, kept in a preference file by the time they were made (both stored encoded).
 */
public class DataStore {
    private final SharedPreferences prefs;

    public DataStore(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public synchronized void put(String payload, long time) {
        // The encoded time is the key, so a second payload with the same time replaces the first.
        // commit writes before returning.
        prefs.edit().putString(StoreCodec.encode(String.valueOf(time)), StoreCodec.encode(payload)).commit();
    }

    /** The stored entries, keys and values still encoded. */
    public synchronized Map<String, ?> getAll() {
        return prefs.getAll();
    }

    public synchronized void remove(String time) {
        // Takes the plain time and encodes it, unlike the encoded keys that getAll returns.
        prefs.edit().remove(StoreCodec.encode(time)).commit();
    }
}
