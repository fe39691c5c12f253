package com.networkbench.agent.impl.harvest.type;

import com.networkbench.com.google.gson.JsonArray;

/**
 * A harvestable that turns into a JSON array.
 */
public abstract class HarvestableArray extends BaseHarvestable {
    public HarvestableArray() {
        super(HarvestableType.ARRAY);
    }

    /**
     * Must be implemented, since asJson() of an ARRAY type calls it.
     */
    @Override
    public abstract JsonArray asJsonArray();
}
