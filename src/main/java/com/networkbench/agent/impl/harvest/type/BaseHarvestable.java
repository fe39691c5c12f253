package com.networkbench.agent.impl.harvest.type;

import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonElement;
import com.networkbench.com.google.gson.JsonObject;

/**
 * Something the agent collects and sends: it turns into a JSON object or array, as its type says.
 */
public class BaseHarvestable {
    public static final Logger log = AgentFactory.getLogger();

    protected final HarvestableType type;

    public BaseHarvestable(HarvestableType type) {
        this.type = type;
    }

    public HarvestableType getType() {
        return type;
    }

    public JsonElement asJson() {
        switch (type) {
            case OBJECT:
                return asJsonObject();
            case ARRAY:
                return asJsonArray();
            // VALUE and NONE give null, which toJsonString() turns into "".
            default:
                return null;
        }
    }

    /**
     * null here; the OBJECT and ARRAY subclasses override the method that matches their type.
     */
    public JsonObject asJsonObject() {
        return null;
    }

    public JsonArray asJsonArray() {
        return null;
    }

    public String toJsonString() {
        JsonElement element = asJson();
        // A null element becomes "", so toString() never returns null.
        return element == null ? "" : element.toString();
    }

    @Override
    public String toString() {
        return toJsonString();
    }
}
