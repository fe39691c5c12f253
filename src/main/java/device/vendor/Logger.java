package device.vendor;

import android.util.Log;

import app.strings.StringDecoder;

/** The log of the device-identifier lookup. */
public final class Logger {
    public static final String TAG = StringDecoder.decode("", "");

    /**
     * String.valueOf turns a null message into the text "null" instead of throwing. All levels
     * share TAG.
     */
    public static void log(Object message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void debug(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void error(Object message) {
        Log.e(TAG, String.valueOf(message));
    }
}
