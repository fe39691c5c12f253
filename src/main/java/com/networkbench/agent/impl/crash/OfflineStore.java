package com.networkbench.agent.impl.crash;

import android.content.Context;
import android.content.SharedPreferences;

import com.networkbench.agent.impl.util.TextCodec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reports kept in a preference file of the app until they are uploaded; keys and texts are stored encoded.
 */
public class OfflineStore implements CrashReporter {
    private final SharedPreferences prefs;

    public OfflineStore(Context context, String name) {
        // Each store name gets its own private file with the "nbs_" prefix. Two stores with the
        // same name share one file.
        this.prefs = context.getSharedPreferences("nbs_" + name, Context.MODE_PRIVATE);
    }

    @Override
    public synchronized void save(String id, String report) {
        // commit() writes synchronously, so the report is on disk before save returns.
        prefs.edit().putString(TextCodec.encode(id), TextCodec.encode(report)).commit();
    }

    @Override
    public synchronized Map<String, String> getAll() {
        Map<String, String> all = new HashMap<>();
        // Keys come back still encoded. Only String values are kept; other preference types are
        // skipped.
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                // The value stays encoded here; loadAll decodes it.
                all.put(entry.getKey(), (String) entry.getValue());
            }
        }
        return all;
    }

    /** The decoded texts of all kept reports. */
    public synchronized List<String> loadAll() {
        List<String> texts = new ArrayList<>();
        for (String value : getAll().values()) {
            texts.add(TextCodec.decode(value));
        }
        return texts;
    }

    /** Removes an entry by its stored (encoded) key. */
    @Override
    public synchronized void remove(String storedKey) {
        // Expects the key as getAll returns it. A plain id will not match here; use removeReport
        // for that.
        prefs.edit().remove(storedKey).commit();
    }

    @Override
    public synchronized void removeReport(String id) {
        // Encodes the id the same way save does, so the key matches.
        prefs.edit().remove(TextCodec.encode(id)).commit();
    }

    @Override
    public synchronized void clear() {
        prefs.edit().clear().commit();
    }

    @Override
    public void reset() {
        // Clears CrashRecordManager, not this preference file.
        CrashRecordManager.clear();
    }

    /** Drops what was kept once it has been read for upload. */
    public synchronized void flush() {
        // Removes every entry in the file, not only those loadAll returned.
        clear();
    }
}
