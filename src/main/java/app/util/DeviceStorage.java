package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.strings.StringDecoder;

/** The device identifier's own small store. */
public final class DeviceStorage {
    /**
     * Name of the preferences file. It is resolved once, when the class loads.
     */
    public static final String NAME = StringDecoder.decode("", "");

    public static SharedPreferences preferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply() writes to disk in the background. Reads in this process see the new value at
        // once.
        preferences(context).edit().putString(key, value).apply();
    }
}
