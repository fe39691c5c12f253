// Stand-in for the copy of Gson that the NetworkBench (Tingyun) APM SDK carries repackaged (JSON null):
// stands for com.google.gson.JsonNull.
package com.networkbench.com.google.gson;

public final class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();

    private JsonNull() {
    }

    @Override
    com.google.gson.JsonElement real() {
        return com.google.gson.JsonNull.INSTANCE;
    }
}
