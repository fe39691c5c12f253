// Stand-in for the copy of Gson that the NetworkBench (Tingyun) APM SDK carries repackaged (com.networkbench.com.google.gson.JsonObject):
// a view onto a real com.google.gson.JsonObject; members added through it land in the real one.
package com.networkbench.com.google.gson;

import java.util.AbstractMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class JsonObject extends JsonElement {
    private final com.google.gson.JsonObject real;

    public JsonObject() {
        this(new com.google.gson.JsonObject());
    }

    JsonObject(com.google.gson.JsonObject real) {
        this.real = real;
    }

    public void add(String name, JsonElement value) { real.add(name, unwrap(value)); }
    public void addProperty(String name, String value) { real.addProperty(name, value); }
    public void addProperty(String name, Number value) { real.addProperty(name, value); }
    public void addProperty(String name, Boolean value) { real.addProperty(name, value); }
    public void addProperty(String name, Character value) { real.addProperty(name, value); }

    public JsonElement get(String name) {
        com.google.gson.JsonElement value = real.get(name);
        return value == null ? null : wrap(value);
    }

    public JsonObject getAsJsonObject(String name) {
        com.google.gson.JsonObject value = real.getAsJsonObject(name);
        return value == null ? null : new JsonObject(value);
    }

    public JsonArray getAsJsonArray(String name) {
        com.google.gson.JsonArray value = real.getAsJsonArray(name);
        return value == null ? null : new JsonArray(value);
    }

    public boolean has(String name) { return real.has(name); }

    public JsonElement remove(String name) {
        com.google.gson.JsonElement value = real.remove(name);
        return value == null ? null : wrap(value);
    }

    public int size() { return real.size(); }

    public Set<String> keySet() { return real.keySet(); }

    public Set<Map.Entry<String, JsonElement>> entrySet() {
        // A copy with immutable entries, unlike Gson's live view: setValue throws, and changes to
        // the set don't reach the object.
        Set<Map.Entry<String, JsonElement>> entries = new LinkedHashSet<>();
        for (Map.Entry<String, com.google.gson.JsonElement> e : real.entrySet()) {
            entries.add(new AbstractMap.SimpleImmutableEntry<>(e.getKey(), wrap(e.getValue())));
        }
        return entries;
    }

    @Override
    com.google.gson.JsonElement real() {
        return real;
    }
}
