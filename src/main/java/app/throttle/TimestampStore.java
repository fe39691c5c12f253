package app.throttle;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class TimestampStore {

    public static final String separator = StringDecoder.decode("", "");
    public final PrefsLoader loader;
    public final Map<String, List<Long>> timestampMap = new ConcurrentHashMap<>();
    public SharedPreferences prefs;

    public TimestampStore(Context context, String name) {
        String sharedPrefsName = StringDecoder.decode("", "").concat(name);
        this.loader = new PrefsLoader(context, sharedPrefsName);
    }

    @NonNull
    public List<Long> getTimestamps(String key) {
        ensureLoaded();
        List<Long> list = timestampMap.get(key);
        return list == null ? Collections.emptyList() : list;
    }

    public final String serialize(List<Long> timestamps) {
        StringBuilder sb = new StringBuilder();
        String separator = "";
        for (Long value : timestamps) {
            sb.append(separator).append(value);
            separator = TimestampStore.separator;
        }
        return sb.toString();
    }

    /**
     * 将以 long 保存的旧值改写为字符串格式。
     */
    public final List<Long> migrateLegacy(String key) {
        long data = prefs.getLong(key, -1);
        List<Long> result = new ArrayList<>(1);
        result.add(data);
        prefs.edit()
            .putString(key, serialize(result))
            .apply();
        return result;
    }

    public void add(String key, long timestamp) {
        ensureLoaded();
        List<Long> list = timestampMap.get(key);
        if (list == null) {
            list = new ArrayList<>(1);
        }
        list.add(timestamp);
        timestampMap.put(key, list);
        SharedPreferences.Editor editor = prefs.edit();
        String value = serialize(list);
        editor.putString(key, value);
        editor.apply();
    }

    public void remove(String key) {
        ensureLoaded();
        timestampMap.remove(key);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }

    public final List<Long> parse(String joined) {
        if (joined == null || joined.isEmpty()) {
            return Collections.emptyList();
        }
        String[] parts = joined.split(separator);
        List<Long> timestamps = new ArrayList<>(parts.length);
        for (String part : parts) {
            timestamps.add(Long.parseLong(part));
        }
        return timestamps;
    }

    public final void ensureLoaded() {
        if (prefs != null) {
            return;
        }
        prefs = loader.getPreferences();
        Set<String> keys = prefs.getAll().keySet();
        for (String key : keys) {
            List<Long> list;
            try {
                String data = prefs.getString(key, null);
                list = parse(data);
            } catch (ClassCastException e) {
                list = migrateLegacy(key);
            }
            timestampMap.put(key, list);
        }
    }
}
