package app.json2;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import app.batch.ChunkBatch;
import app.json.JsonUtils;
import app.strings.StringDecoder;

public class JsonPayloadParser {

    public static JSONObject parseJsonObject(String str) {
        JSONObject jSONObject = null;
        if (!JsonUtils.isWrappedJson(str)) {
            return null;
        }
        try {
            JSONObject jSONObject2 = new JSONObject(str);
            if (!jSONObject2.has(StringDecoder.decode("", ""))) {
                return null;
            }
            jSONObject = jSONObject2.optJSONObject(StringDecoder.decode("", ""));
            return jSONObject;
        } catch (Exception unused) {
            return jSONObject;
        }
    }

    public static ChunkBatch collectArraysByType(String str, int i) {
        ChunkBatch chunkBatch = new ChunkBatch();
        JSONObject parseJsonObject = parseJsonObject(str);
        if (parseJsonObject == null) {
            return chunkBatch;
        }
        Iterator<String> keys = parseJsonObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            if (parseIntKey(next) != -1 && parseIntKey(next) == i) {
                JSONArray optJSONArray = parseJsonObject.optJSONArray(next);
                if (optJSONArray != null && optJSONArray.length() > 0) {
                    JsonUtils.addJsonValues(chunkBatch, optJSONArray);
                }
            }
        }
        return chunkBatch;
    }

    public static int parseIntKey(String str) {
        if (str == null || str.length() <= 0 || !str.matches(StringDecoder.decode("", ""))) {
            return -1;
        }
        return Integer.valueOf(str);
    }
}
