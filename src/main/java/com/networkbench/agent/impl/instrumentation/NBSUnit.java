package com.networkbench.agent.impl.instrumentation;

import java.util.UUID;

/**
 * One timed unit of a page or action trace, linked to its parent by UUID.
 */
public class NBSUnit {
    public UUID myUUID = UUID.randomUUID();
    public UUID parentUUID;
    public String metricName;
    public long entryTimestamp;
    public long exitTimestamp;
    public String threadName;
    public long threadId;

    /**
     * Zero when exit is not after entry, as for a unit not yet closed; entry 1000 and exit 1250
     * give 250.
     */
    public long getDuration() {
        return exitTimestamp > entryTimestamp ? exitTimestamp - entryTimestamp : 0;
    }
}
