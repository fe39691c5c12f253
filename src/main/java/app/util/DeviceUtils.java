package app.util;

import android.content.Context;
import android.provider.Settings;

/** The device's own identifiers: the Android ID first, the network card's address second. */
public final class DeviceUtils {

    public static String getPrimaryId(Context context) {
        // Settings.Secure.getString returns null when the setting is absent, so callers must allow
        // for null.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getSecondaryId(Context context) {
        // This calls the class of the same simple name in app.device2, so the package must stay
        // fully qualified.
        return app.device2.DeviceUtils.getInstance().getMacAddress2(context);
    }
}
