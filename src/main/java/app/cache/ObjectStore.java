package app.cache;

import app.strings.StringDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import log.AppLog;

public class ObjectStore {

    public static final String sessionTag = StringDecoder.decode("", "") + UUID.randomUUID().toString() + StringDecoder.decode("", "");

    public static Map<String, Object> values = null;

    public static Object getValue(String key) {
        if (values == null) {
            return null;
        }
        Object result = null;
        if (key != null) {
            if (values.containsKey(key)) {
                result = values.get(key);
            }
        }
        return result;
    }

    public static String saveValue(Object data) {
        if (data == null) {
            return "";
        }
        String key = UUID.randomUUID().toString();
        putValue(key, data);
        return key;
    }

    public static Object takeValue(String key) {
        if (values == null) {
            return null;
        }
        Object result = null;
        if (key != null) {
            if (values.containsKey(key)) {
                result = values.get(key);
                values.remove(key);
            }
        }
        return result;
    }

    public static void putValue(String key, Object data) {
        if (key == null || data == null) {
            return;
        }
        AppLog.error(StringDecoder.decode("", "") + key);
        if (values == null) {
            values = new HashMap<>();
        }
        values.put(key, data);
    }

    public static void removeValue(String key) {
        if (values == null) {
            return;
        }
        if (key != null) {
            if (values.containsKey(key)) {
                values.remove(key);
            }
        }
    }
}
