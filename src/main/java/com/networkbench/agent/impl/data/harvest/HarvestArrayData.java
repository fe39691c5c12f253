package com.networkbench.agent.impl.data.harvest;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.harvest.type.HarvestableObject;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

import app.strings.StringDecoder;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HarvestArrayData extends HarvestableObject {
    public final List<HarvestableArray> arrays = new CopyOnWriteArrayList();
    public String identifier = "";
    public String arrayName = "";

    public JsonArray toJsonArray() {
        JsonArray result = new JsonArray();
        Iterator iterator = this.arrays.iterator();

        while (iterator.hasNext()) {
            HarvestableArray array = (HarvestableArray) iterator.next();
            result.add(array.asJson());
        }

        return result;
    }

    @Override
    public JsonObject asJsonObject() {
        JsonObject object = new JsonObject();
        object.add(StringDecoder.decode("", ""), new JsonPrimitive(this.getIdentifier()));
        object.add(StringDecoder.decode("", ""), new JsonPrimitive(AgentConfig.getInstance().getStartTime()));
        object.add(StringDecoder.decode("", ""), new JsonPrimitive(AgentConfig.getInstance().toServerTime(System.currentTimeMillis())));
        object.add(StringDecoder.decode("", ""), NBSAgent.getDeviceData().asJson());
        object.add(this.arrayName, this.toJsonArray());
        return object;
    }

    public void removeArray(HarvestableArray array) {
        this.arrays.remove(array);
    }

    public void clearArrays() {
        this.arrays.clear();
    }

    public void addArray(HarvestableArray array) {
        try {
            this.arrays.add(array);
        } catch (Exception e) {
            AgentLog.error(StringDecoder.decode("", "") + e);
        }

    }

    private String getIdentifier() {
        return this.identifier;
    }

    public int getArrayCount() {
        return this.arrays.size();
    }

    public List<HarvestableArray> getArrays() {
        return this.arrays;
    }
}
