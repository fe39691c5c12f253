package log;

import android.util.Log;

import app.strings.StringDecoder;

public class AppLog {
    public static int currentLevel = 6;
    public static int levelError = 1;
    public static int levelInfo = 3;
    public static int levelDebug = 4;
    public static String tag = StringDecoder.decode("", "");

    public static void logDebug(String tag, String msg) {
        if (currentLevel > levelDebug) {
            Log.d(tag, msg);
        }
    }

    public static void logError(String tag, String msg) {
        if (currentLevel > levelError) {
            Log.e(tag, msg);
        }
    }

    public static void logThrowable(String tag, Throwable tr) {
        if (tr == null) {
            return;
        }

        if (currentLevel > levelError) {
            if (tr instanceof Throwable) {
                ((Throwable) tr).printStackTrace();
            }
        }
    }

    public static void logInfo(String tag, String msg) {
        if (currentLevel > levelInfo) {
            Log.i(tag, msg);
        }
    }

    public static void debug(String msg) {
        logDebug(tag, msg);
    }

    public static void enableLogging() {
        currentLevel = 0;
    }

    public static void error(String msg) {
        logError(tag, msg);
    }

    public static void exception(Throwable tr) {
        logThrowable(tag, tr);
    }

    public static void info(String msg) {
        logInfo(tag, msg);
    }

    public static void info(String tag, String msg) {
        logInfo(tag, msg);
    }
}
