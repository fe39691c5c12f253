package com.networkbench.agent.impl.crash;

import java.util.Map;

/**
 * A store of crash and ANR reports waiting for upload, by report id.
 */
public interface CrashReporter {
    void save(String id, String report);

    Map<String, String> getAll();

    /**
     * Separate from removeReport; the upload task calls removeReport and then reset.
     */
    void remove(String id);

    /** Removes a report after its upload ended, by the id it was sent under. */
    void removeReport(String id);

    void clear();

    /** Ends a round of uploads. */
    void reset();
}
