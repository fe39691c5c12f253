package com.networkbench.agent.impl.harvest.type;

import com.networkbench.com.google.gson.JsonObject;

/**
 * A harvestable that turns into a JSON object.
 */
public abstract class HarvestableObject extends BaseHarvestable {
    public HarvestableObject() {
        super(HarvestableType.OBJECT);
    }

    /**
     * Must be implemented, since asJson() of an OBJECT type calls it.
     */
    @Override
    public abstract JsonObject asJsonObject();
}
