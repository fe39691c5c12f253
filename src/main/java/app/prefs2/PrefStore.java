package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

import app.strings.StringDecoder;

public class PrefStore {

    public static final String PREFS_NAME = StringDecoder.decode("","");
    public static final String FLAG_KEY = StringDecoder.decode("","");

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void setFlag(Context context, boolean flag) {
        SharedPreferences prefs = getPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(FLAG_KEY, flag);
        editor.commit();
    }

}
