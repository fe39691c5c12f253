// Stand-in for the copy of Gson that the NetworkBench (Tingyun) APM SDK carries repackaged (com.networkbench.com.google.gson.JsonParser):
// parsing is handed to the real Gson's JsonParser.
package com.networkbench.com.google.gson;

public final class JsonParser {
    public JsonElement parse(String json) {
        try {
            return JsonElement.wrap(com.google.gson.JsonParser.parseString(json));
        } catch (com.google.gson.JsonParseException e) {
            throw new JsonParseException(e.getMessage(), e);
        }
    }
}
