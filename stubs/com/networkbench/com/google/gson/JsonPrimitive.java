// Stand-in for the copy of Gson that the NetworkBench (Tingyun) APM SDK carries repackaged (com.networkbench.com.google.gson.JsonPrimitive):
// a view onto a real com.google.gson.JsonPrimitive.
package com.networkbench.com.google.gson;

public final class JsonPrimitive extends JsonElement {
    private final com.google.gson.JsonPrimitive real;

    JsonPrimitive(com.google.gson.JsonPrimitive real) {
        this.real = real;
    }

    public JsonPrimitive(String value) { this(new com.google.gson.JsonPrimitive(value)); }
    public JsonPrimitive(Number value) { this(new com.google.gson.JsonPrimitive(value)); }
    public JsonPrimitive(Boolean value) { this(new com.google.gson.JsonPrimitive(value)); }
    public JsonPrimitive(Character value) { this(new com.google.gson.JsonPrimitive(value)); }

    public boolean isString() { return real.isString(); }
    public boolean isNumber() { return real.isNumber(); }
    public boolean isBoolean() { return real.isBoolean(); }

    @Override
    com.google.gson.JsonElement real() {
        return real;
    }
}
