// Stand-in for JPush's JPushInterface (cn.jpush.android.api): the push service can't be had here. Init succeeds, nothing
// is sent or received; the debug flag and the init state stay in this process.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean debugMode;
    private static boolean initialized;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
