package com.networkbench.agent.impl.webview.data;

import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class HarvestableCollection extends HarvestableArray {

    private Collection<HarvestableArray> items = Collections
            .synchronizedCollection(new ArrayList<HarvestableArray>());

    public Collection<HarvestableArray> getItems() {
        return items;
    }

    @Override
    public JsonArray asJsonArray() {
        JsonArray jsonArray = new JsonArray();
        synchronized (items) {
            for (HarvestableArray item : items) {
                if (item == null) {
                    break;
                }
                jsonArray.add(item.asJsonArray());
            }
        }
        return jsonArray;
    }

    public void removeItem(HarvestableArray item) {
        if (item != null)
            items.remove(item);
    }

    public void addItem(HarvestableArray item) {
        if (item != null)
            items.add(item);
    }

    public int getCount() {
        return items.size();
    }

    public void clear() {
        items.clear();
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
