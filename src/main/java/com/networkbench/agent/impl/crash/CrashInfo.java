package com.networkbench.agent.impl.crash;

import android.app.ActivityManager;
import android.content.Context;

import com.networkbench.com.google.gson.JsonObject;

/**
 * Memory facts for crash and ANR reports.
 */
public final class CrashInfo {
    private CrashInfo() {
    }

    private static ActivityManager.MemoryInfo memoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // With no context or no activity service, the MemoryInfo stays zeroed, and reports carry 0
        // and false.
        if (context != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                am.getMemoryInfo(info);
            }
        }
        return info;
    }

    public static void addMemoryInfo(Context context, JsonObject object) {
        ActivityManager.MemoryInfo info = memoryInfo(context);
        // availMem and totalMem are in bytes here, unlike the kilobyte getters below.
        object.addProperty("availMem", info.availMem);
        object.addProperty("totalMem", info.totalMem);
        object.addProperty("lowMemory", info.lowMemory);
    }

    /** The app's heap in use, in kilobytes. */
    public static long getMemoryUsage() {
        Runtime runtime = Runtime.getRuntime();
        // Used heap divided down with truncation. For example, 64 MiB total with 16 MiB free gives
        // 49152 KB.
        return (runtime.totalMemory() - runtime.freeMemory()) / 1024;
    }

    /** The device's free memory, in kilobytes. */
    public static long getFreeMemory(Context context) {
        return memoryInfo(context).availMem / 1024;
    }

    /** The app's maximum heap, in kilobytes. */
    public static long getTotalMemory() {
        return Runtime.getRuntime().maxMemory() / 1024;
    }
}
