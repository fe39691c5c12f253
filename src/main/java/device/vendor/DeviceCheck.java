package device.vendor;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.strings.StringDecoder;

public final class DeviceCheck {

    public static boolean isVendorMatchA() {
        return Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", "")) || Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", ""));
    }

    public static boolean isVendorMatchB() {
        return Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", "")) || Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", ""));
    }

    public static boolean isVendorMatchG() {
        return Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", "")) || Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", "")) || Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", ""));
    }

    public static boolean isVendorMatchH() {
        return Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", "")) || Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", "")) || Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", ""));
    }

    public static boolean isVendorOrDisplayMatch() {
        return Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", "")) || Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", "")) || Build.DISPLAY.toUpperCase().contains(StringDecoder.decode("", ""));
    }

    public static boolean isVendorMatchK() {
        return Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", "")) || Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", ""));
    }

    public static boolean isVendorMatchL() {
        return Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", "")) || Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", ""));
    }

    public static boolean isVendorMatchM() {
        return Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", "")) || Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", ""));
    }

    public static boolean isVendorAndPropertyMatch() {
        return Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", "")) || Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", "")) || Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", "")) || !TextUtils.isEmpty(getSystemProperty(StringDecoder.decode("", ""), ""));
    }

    public static boolean isVendorMatchO() {
        return Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", "")) || Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", ""));
    }

    public static boolean isVendorOrPropertyMatch() {
        return Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", "")) || Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", "")) || !TextUtils.isEmpty(getSystemProperty(StringDecoder.decode("", ""), ""));
    }

    public static boolean isVendorMatchQ() {
        return Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", "")) || Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", "")) || Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", ""));
    }

    public static String getSystemProperty(String key, String defaultValue) {
        String value;
        try {
            Class<?> cls = Class.forName(StringDecoder.decode("", ""));
            value = (String) cls.getMethod(StringDecoder.decode("", ""), String.class, String.class).invoke(cls, key, defaultValue);
        } catch (Exception e) {
            Logger.log(StringDecoder.decode("", "") + e);
            value = null;
        }
        return value == null ? "" : value;
    }

    public static boolean isPackageInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(StringDecoder.decode("", ""), 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isSystemPropertyMatch() {
        return getSystemProperty(StringDecoder.decode("", ""), "")
                .equalsIgnoreCase(StringDecoder.decode("", ""));
    }

    public static boolean hasSystemPropertyE() {
        return !TextUtils.isEmpty(getSystemProperty(StringDecoder.decode("", ""), ""));
    }

    public static boolean hasSystemPropertyF() {
        return !TextUtils.isEmpty(getSystemProperty(StringDecoder.decode("", ""), ""));
    }

    public static boolean hasSystemPropertyJ() {
        return !TextUtils.isEmpty(getSystemProperty(StringDecoder.decode("", ""), ""));
    }
}
