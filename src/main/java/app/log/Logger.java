package app.log;

import android.util.Log;

import app.strings.StringDecoder;

public class Logger {
    public static String tag = StringDecoder.decode("", "");
    public static int level = 6;
    public static int errorLevel = 1;
    public static int infoLevel = 3;

    public static void logError(String logTag, String message) {
        if (level > errorLevel) {
            Log.e(logTag, message);
        }
    }

    public static void logInfo(String logTag, String message) {
        if (level > infoLevel) {
            Log.i(logTag, message);
        }
    }

    /** A bare trace mark (the row binds call it on entry); it carries nothing to write. */
    public static void d() {
    }

    public static void disableLogging() {
        level = 0;
    }

    public static void logErrorWithTag(String message) {
        logError(tag, message);
    }
}
