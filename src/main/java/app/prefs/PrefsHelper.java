package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.networkbench.com.google.gson.Gson;

import app.strings.StringDecoder;

public class PrefsHelper {
    public static final String PREFS_NAME = StringDecoder.decode("", "");
    public static final String KEY_FIRST = StringDecoder.decode("", "");
    public static final String KEY_SECOND = StringDecoder.decode("", "");

    public Gson gson;
    public SharedPreferences prefs;

    public static PrefsHelper instance = new PrefsHelper();
    public PrefsHelper() {
        gson = new Gson();
        prefs = null;
    }

    public static PrefsHelper getInstance(Context app) {
        if (instance == null) {
            instance = new PrefsHelper();
        }
        if (instance.prefs == null) {
            instance.initPrefs(app);
        }
        return instance;
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }
    public void putString2(String key, String json) {
        prefs.edit().putString(key, json).apply();
    }
    public SharedPreferences initPrefs(Context app) {
        prefs = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs;
    }
}
