// Stand-in for JCore's JCollectionAuth (cn.jiguang.api.utils): the push SDK's data-collection consent switch. The push
// service can't be had here; the consent and wake-up flags are kept for this process only.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean auth;
    private static boolean autoWakeup = true;

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
        autoWakeup = enable;
    }
}
