package com.networkbench.agent.impl.data;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The failed HTTP transactions waiting for the next harvest.
 */
public class HttpErrorCollection {
    /**
     * Copy-on-write lets getErrors be iterated while others add or remove. The loop sees a
     * snapshot.
     */
    private final List<HttpError> errors = new CopyOnWriteArrayList<>();

    public void add(HttpError error) {
        errors.add(error);
    }

    public Iterable<HttpError> getErrors() {
        return errors;
    }

    public void remove(HttpError error) {
        // Removes by equals. HttpError does not override it, so only the same instance matches.
        errors.remove(error);
    }

    public int size() {
        return errors.size();
    }

    public void clear() {
        errors.clear();
    }
}
