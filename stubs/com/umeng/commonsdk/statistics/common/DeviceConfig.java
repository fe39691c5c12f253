// Stand-in for Umeng's DeviceConfig (com.umeng.commonsdk.statistics.common): the one device fact the app reads from it.
package com.umeng.commonsdk.statistics.common;

import android.content.Context;

public class DeviceConfig {
    public static String getPackageName(Context context) {
        return context == null ? null : context.getPackageName();
    }
}
