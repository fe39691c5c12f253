package app.protocol;

import android.util.Log;

import io.agora.rtc.internal.RtcEngineImpl;

public class LogUtil {

    public static void logWtf(String tag, String message) {
        logWithLevel(2048, tag, message);
    }

    public static void logNativeWarn(String tag) {
        RtcEngineImpl.nativeLog(2, tag);
    }

    public static void logNativeInfo(String message) {
        RtcEngineImpl.nativeLog(1, message);
    }

    public static void logInfo(String tag, String message) {
        logWithLevel(4, tag, message);
    }

    public static void logWarn(String tag, String message) {
        logWithLevel(1, tag, message);
    }

    public static void logVerbose(String tag, String message) {
        logWithLevel(2, tag, message);
    }

    public static void logException(String tag, String str, Throwable throwable) {
        logWithLevel(4, tag, str);
        logWithLevel(4, tag, throwable.toString());
        logWithLevel(4, tag, Log.getStackTraceString(throwable));
    }

    public static void logWithLevel(int level, String tag, String s) {
        RtcEngineImpl.nativeLog(level, "[" + tag + "] " + s);
    }
}
