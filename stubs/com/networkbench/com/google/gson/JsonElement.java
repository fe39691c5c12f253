// Stand-in for the copy of Gson that the NetworkBench (Tingyun) APM SDK carries repackaged (com.networkbench.com.google.gson.JsonElement):
// a view onto a real com.google.gson.JsonElement, to which all the work is handed.
package com.networkbench.com.google.gson;

public abstract class JsonElement {
    /** The real Gson element this one stands for. */
    abstract com.google.gson.JsonElement real();

    static JsonElement wrap(com.google.gson.JsonElement real) {
        if (real == null || real.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (real.isJsonObject()) {
            return new JsonObject(real.getAsJsonObject());
        }
        if (real.isJsonArray()) {
            return new JsonArray(real.getAsJsonArray());
        }
        return new JsonPrimitive(real.getAsJsonPrimitive());
    }

    static com.google.gson.JsonElement unwrap(JsonElement element) {
        return element == null ? com.google.gson.JsonNull.INSTANCE : element.real();
    }

    public boolean isJsonObject() { return real().isJsonObject(); }
    public boolean isJsonArray() { return real().isJsonArray(); }
    public boolean isJsonPrimitive() { return real().isJsonPrimitive(); }
    public boolean isJsonNull() { return real().isJsonNull(); }

    /**
     * Each call makes a new wrapper and never returns this, unlike Gson, so compare with equals,
     * not ==.
     */
    public JsonObject getAsJsonObject() { return new JsonObject(real().getAsJsonObject()); }
    public JsonArray getAsJsonArray() { return new JsonArray(real().getAsJsonArray()); }
    public JsonPrimitive getAsJsonPrimitive() { return new JsonPrimitive(real().getAsJsonPrimitive()); }

    public String getAsString() { return real().getAsString(); }
    public int getAsInt() { return real().getAsInt(); }
    public long getAsLong() { return real().getAsLong(); }
    public double getAsDouble() { return real().getAsDouble(); }
    public boolean getAsBoolean() { return real().getAsBoolean(); }

    @Override
    public boolean equals(Object o) {
        return o instanceof JsonElement && real().equals(((JsonElement) o).real());
    }

    @Override
    public int hashCode() {
        return real().hashCode();
    }

    @Override
    public String toString() {
        return real().toString();
    }
}
