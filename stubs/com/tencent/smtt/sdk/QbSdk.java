// Stand-in for the Tencent X5 browser core (TBS), com.tencent.smtt.sdk.QbSdk: the X5 core can't be had here. Initialising succeeds
// at once and reports that the X5 core did not load (onViewInitFinished(false)), so the web views run on the system core.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean x5CoreLoaded);
    }

    private static TbsListener tbsListener;

    public static void setTbsListener(TbsListener listener) {
        tbsListener = listener;
    }

    public static void preInit(Context context, PreInitCallback callback) {
        initX5Environment(context, callback);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        // Runs synchronously here, on the caller's thread; the real SDK calls back later.
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
