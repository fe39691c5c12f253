package app.throttle;

import android.content.Context;
import android.content.SharedPreferences;

import app.strings.StringDecoder;

import java.util.HashSet;
import java.util.Set;

public class KeyStore {

    public static final String keySetName = StringDecoder.decode("", "");
    public static final String extraKey = StringDecoder.decode("", "");
    public final PrefsLoader loader;
    public SharedPreferences prefs;
    public Set<String> keys = new HashSet<>();

    public KeyStore(Context context, String prefsName) {
        String name = StringDecoder.decode("", "").concat(prefsName);
        this.loader = new PrefsLoader(context, name);
    }

    public void remove(String key) {
        ensureLoaded();
        keys.remove(key);
        save();
    }


    public final void save() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet(keySetName, keys);
        editor.apply();
    }

    public final void ensureLoaded() {
        if (prefs != null) {
            return;
        }
        prefs = loader.getPreferences();
        keys = new HashSet<>(prefs.getStringSet(keySetName, new HashSet<String>()));
    }
}
