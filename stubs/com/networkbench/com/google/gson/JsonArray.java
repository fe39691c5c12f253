// Stand-in for the copy of Gson that the NetworkBench (Tingyun) APM SDK carries repackaged (com.networkbench.com.google.gson.JsonArray):
// a view onto a real com.google.gson.JsonArray; elements added through it land in the real one.
package com.networkbench.com.google.gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class JsonArray extends JsonElement implements Iterable<JsonElement> {
    private final com.google.gson.JsonArray real;

    public JsonArray() {
        this(new com.google.gson.JsonArray());
    }

    JsonArray(com.google.gson.JsonArray real) {
        this.real = real;
    }

    public void add(JsonElement element) { real.add(unwrap(element)); }
    public void add(String value) { real.add(value); }
    public void add(Number value) { real.add(value); }
    public void add(Boolean value) { real.add(value); }
    public void add(Character value) { real.add(value); }

    public void addAll(JsonArray array) { real.addAll(array.real); }

    public JsonElement get(int index) { return wrap(real.get(index)); }

    public JsonElement remove(int index) { return wrap(real.remove(index)); }

    public int size() { return real.size(); }

    @Override
    public Iterator<JsonElement> iterator() {
        // Iterates a copy, so the iterator's remove() leaves the array as it was, unlike Gson.
        List<JsonElement> elements = new ArrayList<>(real.size());
        for (com.google.gson.JsonElement e : real) {
            elements.add(wrap(e));
        }
        return elements.iterator();
    }

    @Override
    com.google.gson.JsonElement real() {
        return real;
    }
}
