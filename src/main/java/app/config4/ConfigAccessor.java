package app.config4;

public final class ConfigAccessor {
    public static int getInt$default(String key, int defaultValue, int min, int max, int mask, Object marker) {
        return ConfigReader.getInt$default(key, defaultValue, min, max, mask, marker);
    }

    public static long getLong$default(String key, long defaultValue, long minValue, long maxValue, int mask, Object marker) {
        return ConfigReader.getLong$default(key, defaultValue, minValue, maxValue, mask, marker);
    }

    public static final int getDefaultInt() {
        return ConfigStore.getDefaultInt();
    }

    public static final String getString(String key) {
        return ConfigStore.getString(key);
    }

    public static final int getInt(String key, int defaultValue, int min, int max) {
        return ConfigReader.getInt(key, defaultValue, min, max);
    }

    public static final long getLong(String key, long defaultValue, long minValue, long maxValue) {
        return ConfigReader.getLong(key, defaultValue, minValue, maxValue);
    }

    public static final boolean getBoolean(String key, boolean defaultValue) {
        return ConfigReader.getBoolean(key, defaultValue);
    }
}
