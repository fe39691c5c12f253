package app.task.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import log.AppLog;

import org.json.JSONObject;

import app.strings.StringDecoder;

public class ParamBundle implements Parcelable {
    public static final Creator<ParamBundle> CREATOR = new Creator<ParamBundle>() {
        @Override
        public ParamBundle createFromParcel(Parcel in) {
            return new ParamBundle(in);
        }

        @Override
        public ParamBundle[] newArray(int size) {
            return new ParamBundle[size];
        }
    };
    public Map<String, String> entries = new HashMap<>();

    public ParamBundle() {
    }

    public int size() {
        if (this.entries == null) {
            return 0;
        }
        return this.entries.size();
    }

    public boolean isNotEmpty() {
        return size() >= 1;
    }

    public Boolean hasKey(String strKey) {
        return Boolean.valueOf(strKey != null && strKey.length() >= 1 && this.entries.containsKey(strKey));
    }

    public String getString(String strKey) {
        if (strKey == null || strKey.length() < 1) {
            return "";
        }
        if (this.entries.containsKey(strKey)) {
            String value = (String) this.entries.get(strKey);
            if (value == null || value.length() < 1) {
                return "";
            }
            return value.trim();
        }
        return "";
    }

    public Boolean getBoolean(String strKey) {
        if (strKey != null && strKey.length() >= 1) {
            if (this.entries.containsKey(strKey)) {
                String value = (String) this.entries.get(strKey);
                if (value.length() < 1) {
                    return Boolean.valueOf(false);
                }
                if (value.equals(StringDecoder.decode("", "")) && !value.equalsIgnoreCase(StringDecoder.decode("", "")) && !value.equalsIgnoreCase(StringDecoder.decode("", ""))) {
                    return Boolean.valueOf(false);
                }
                return Boolean.valueOf(true);
            }
            return Boolean.valueOf(false);
        }
        return Boolean.valueOf(false);
    }

    public int getInt(String strKey) {
        if (strKey == null || strKey.length() < 1) {
            return 0;
        }
        if (this.entries.containsKey(strKey)) {
            String value = (String) this.entries.get(strKey);
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                AppLog.exception(e);
                return 0;
            }
        }
        return 0;
    }

    public long getLong(String strKey) {
        if (strKey == null || strKey.length() < 1) {
            return 0;
        }
        if (this.entries.containsKey(strKey)) {
            String value = (String) this.entries.get(strKey);
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                AppLog.exception(e);
                return 0;
            }
        }
        return 0;
    }

    public ParamBundle clear() {
        this.entries.clear();
        return this;
    }

    public String putString(String strKey, String strValue) {
        if (strKey == null || strKey.length() < 1) {
            return null;
        }
        if (strValue == null) {
            strValue = "";
        }
        if (strValue.length() < 0) {
            return "";
        }
        this.entries.put(strKey, strValue);
        return (String) this.entries.get(strKey);
    }

    // Callers also use the short names put/getValue for putString/getString.
    public String put(String strKey, String strValue) {
        return putString(strKey, strValue);
    }

    public String getValue(String strKey) {
        return getString(strKey);
    }

    public String putDefaultString(String strValue) {
        return putString(StringDecoder.decode("", ""), strValue);
    }

    public Boolean putBoolean(String strKey, Boolean bVal) {
        if (strKey == null || strKey.length() < 1) {
            return Boolean.valueOf(false);
        }
        String stringKey = bVal.booleanValue() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
        this.entries.put(strKey, stringKey);
        stringKey = (String) this.entries.get(strKey);
        return Boolean.valueOf(stringKey != null && stringKey.equals(StringDecoder.decode("", "")));
    }

    public int putInt(String strKey, int intVal) {
        if (strKey == null || strKey.length() < 1) {
            return 0;
        }
        String stringKey = intVal + "";
        this.entries.put(strKey, stringKey);
        if (stringKey.equals(this.entries.get(strKey))) {
            return intVal;
        }
        return 0;
    }

    public Map<String, String> getEntries() {
        return this.entries;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        for (Object key : this.entries.keySet()) {
            try {
                json.put((String) key, this.entries.get(key));
            } catch (Exception e) {
            }
        }
        return json.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Map<String, String> output = this.entries;
        dest.writeInt(output.size() * 2);
        for (Object key : output.keySet()) {
            String value = (String) output.get(key);
            dest.writeString((String) key);
            dest.writeString(value);
        }
    }

    public ParamBundle(Parcel in) {
        int count = in.readInt() / 2;
        for (int i = 0; i < count; i++) {
            String key = in.readString();
            String value = in.readString();
            this.entries.put(key, value);
        }
    }

    public void logAll() {
        for (Object key : this.entries.keySet()) {
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + ((String) key) + StringDecoder.decode("", "") + this.entries.get(key));
        }
    }

    public ParamBundle copy() {
        ParamBundle newPb = new ParamBundle();
        for (Object key : this.entries.keySet()) {
            newPb.entries.put((String) key, this.entries.get(key));
        }
        return newPb;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ParamBundle)) {
            return false;
        }
        ParamBundle pb = (ParamBundle) obj;
        if (pb.entries.size() != this.entries.size()) {
            return false;
        }
        if (this.entries.isEmpty()) {
            return false;
        }
        for (Object key : this.entries.keySet()) {
            if (!pb.entries.containsKey((String) key)) {
                return false;
            }
            if (!pb.entries.get(key).equals(this.entries.get(key))) {
                return false;
            }
        }
        return true;
    }

    public ParamBundle putAll(ParamBundle pbFrom) {
        if (pbFrom != null) {
            for (Object key : pbFrom.entries.keySet()) {
                this.entries.put((String) key, (String) pbFrom.entries.get(key));
            }
        }
        return this;
    }
}
