package com.networkbench.agent.impl.harvest.type;

/**
 * The JSON shape a harvestable turns into.
 */
public enum HarvestableType {
    OBJECT,
    ARRAY,
    /**
     * VALUE and NONE have no conversion; asJson() gives null for them.
     */
    VALUE,
    NONE
}
