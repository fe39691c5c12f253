package app.cache.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import sea.cash.often.distinct.MainApplication;

import app.strings.StringDecoder;
import app.util3.StringUtil;

public class LocalStorage {
    public static final String idListKey = StringDecoder.decode("", "");
    public static final String enabledKey = StringDecoder.decode("", "");
    public static final String nameKey = StringDecoder.decode("", "");
    public static final String tokenKey = StringDecoder.decode("", "");
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public static String prefsName = StringDecoder.decode("", "");

    public static LocalStorage instance = new LocalStorage();

    public static LocalStorage getInstance() {
        if (null == instance) {
            instance = new LocalStorage();
        }
        if (null == instance.prefs) {
            instance.init(MainApplication.getApp());
        }
        return instance;
    }

    public SharedPreferences init(Context context) {
        prefs = context.getSharedPreferences(prefsName,
                Context.MODE_PRIVATE);
        editor = prefs.edit();
        return prefs;
    }

    public void commit() {
        editor.apply();
    }

    public void putString(String key, String val) {
        if (null != editor) {
            editor.putString(key, val);
            commit();
        }
    }

    public Boolean getBoolean(String key, boolean def) {
        if (null != prefs) {
            return prefs.getBoolean(key, def);
        }
        return false;
    }

    public void putBoolean(String key, boolean val) {
        if (null != editor) {
            editor.putBoolean(key, val);
            commit();
        }
    }

    public ArrayList<String> getIdList() {
        String idListStr = prefs.getString(idListKey, null);
        String[] arr = (idListStr == null || "".equals(idListStr)
            ? null
            : idListStr.split(StringDecoder.decode("", "")));
        return StringUtil.toNonEmptyList(arr);
    }

    public void appendId(int id) {
        String idListStr = prefs.getString(idListKey, null);
        String newIdListStr = "";
        if (idListStr == null || "".equals(idListStr)) {
            newIdListStr = newIdListStr + id;
        } else {
            newIdListStr = idListStr + StringDecoder.decode("", "")
                + id;
        }
        if (null != editor) {
            editor.putString(idListKey, newIdListStr);
            editor.apply();
        }
    }

    public void removeId(int id) {
        String idListStr = prefs.getString(idListKey, null);
        if (idListStr == null || "".equals(idListStr)) {
            return;
        }

        String newIdListStr = idListStr;
        if (idListStr.contains("" + id)) {
            String sep = StringDecoder.decode("", "");
            StringBuilder sb = new StringBuilder();
            for (String s : idListStr.split(StringDecoder.decode("", ""))) {
                if (!s.equals("" + id)) {
                    if (sb.length() > 0) {
                        sb.append(sep);
                    }
                    sb.append(s);
                }
            }
            newIdListStr = sb.toString();
        }
        if (newIdListStr.startsWith(StringDecoder.decode("", ""))) {
            newIdListStr = newIdListStr.substring(1);
        } else if (newIdListStr.endsWith(StringDecoder.decode("", ""))) {
            newIdListStr = newIdListStr.substring(0, newIdListStr.length() - 1);
        } else if (newIdListStr.contains(StringDecoder.decode("", ""))) {
            // 中间区域
            newIdListStr = newIdListStr.replace(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
        }
        if (null != editor) {
            editor.putString(idListKey, newIdListStr);
            editor.apply();
        }
    }

    public void putIdList(String idArr) {
        if (null != editor) {
            editor.putString(idListKey, idArr);
            editor.apply();
        }
    }

    public String getString(String key, String defaultValue) {
        String result = prefs.getString(key, defaultValue);
        return result;
    }
}
