package com.networkbench.agent.impl.data.plugin;

import android.content.Context;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.crash.OfflineStore;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.harvest.type.HarvestableObject;
import com.networkbench.agent.impl.util.AgentException;
import com.networkbench.agent.impl.util.TextCodec;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonParser;
import com.networkbench.com.google.gson.JsonPrimitive;

import app.strings.StringDecoder;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OfflineDataHarvest extends HarvestableObject {
    private OfflineStore store;
    public final List<HarvestableObject> entries = new CopyOnWriteArrayList<>();

    private void initStore() {
        if (this.store == null) {
            Context context = AgentConfig.getInstance().getContext();
            this.store = new OfflineStore(context, StringDecoder.decode("", ""));
        }

    }

    public void addHarvestable(PluginHarvestData data) {
        AgentConfig.log.debug(StringDecoder.decode("", "") + data.asJsonObject());
        this.entries.add(data);
    }

    public void clearEntries() {
        this.entries.clear();
    }

    @Override
    public synchronized JsonObject asJsonObject() {
        JsonObject data = new JsonObject();
        data.add(StringDecoder.decode("", ""), new JsonPrimitive(StringDecoder.decode("", "")));
        data.add(StringDecoder.decode("", ""), NBSAgent.getDeviceData().asJsonArray());
        data.add(StringDecoder.decode("", ""), this.buildEntriesArray());
        AgentLog.debug(StringDecoder.decode("", "") + data.toString());
        return data;
    }

    private JsonArray buildEntriesArray() {
        JsonArray result = new JsonArray();
        Iterator iterator = this.entries.iterator();

        while (iterator.hasNext()) {
            HarvestableObject object = (HarvestableObject) iterator.next();
            result.add(object.asJson());
        }

        return result;
    }

    public void flushStore() {
        this.initStore();
        this.store.flush();
    }

    public JsonObject toJsonObject() throws AgentException {
        JsonObject object = new JsonObject();
        object.add(StringDecoder.decode("", ""), new JsonPrimitive(StringDecoder.decode("", "")));
        object.add(StringDecoder.decode("", ""), NBSAgent.getDeviceData().asJsonArray());
        object.add(StringDecoder.decode("", ""), this.loadOfflineArray());
        return object;
    }

    private JsonArray loadOfflineArray() throws AgentException {
        this.initStore();
        List<String> stored = this.store.loadAll();
        if (stored.size() <= 0) {
            throw new AgentException(StringDecoder.decode("", ""));
        } else {
            return this.parseArrays(stored);
        }
    }

    public JsonArray parseArrays(List<String> list) {
        JsonArray result = new JsonArray();
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            String text = (String) iterator.next();

            try {
                text = TextCodec.decode(text);
                AgentConfig.log.debug(StringDecoder.decode("", "") + text);
                result.addAll((new JsonParser()).parse(text).getAsJsonArray());
            } catch (Throwable e) {
                AgentConfig.log.debug(StringDecoder.decode("", ""), e);
            }
        }

        return result;
    }

    public int entryCount() {
        return this.entries.size();
    }
}
