// Stand-in for RongCloud IM push (io.rong.push.RongPushClient): push can't be had here; nothing runs, so stopping it
// is done at once.
package io.rong.push;

import android.content.Context;

public class RongPushClient {
    public static void cancelPushHeartBeat(Context context) {
    }

    public static void stopService(Context context) {
    }

    public static void stopRongPush(Context context) {
    }
}
