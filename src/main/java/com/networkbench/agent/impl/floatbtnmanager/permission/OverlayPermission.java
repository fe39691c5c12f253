package com.networkbench.agent.impl.floatbtnmanager.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Binder;

import app.strings.StringDecoder;

import java.lang.reflect.Method;

public abstract class OverlayPermission {
    public Activity activity;
    public static final com.networkbench.agent.impl.log.Logger logger = com.networkbench.agent.impl.log.AgentFactory.getLogger();

    public abstract Intent buildSettingsIntent();

    public abstract boolean isGranted();

    public OverlayPermission(Activity activity) {
        this.activity = activity;
    }

    /**
     * 检查指定的 AppOps 操作对当前应用是否被允许
     */
    @TargetApi(19)
    public boolean checkAppOp(int op) {
        final AppOpsManager appOpsMgr = (AppOpsManager) activity.getSystemService(StringDecoder.decode("", ""));
        try {
            final Method opsMethod = AppOpsManager.class
                    .getDeclaredMethod(StringDecoder.decode("", ""), int.class, int.class, String.class);

            final int invoke = (Integer) opsMethod.invoke(appOpsMgr, op,
                    Binder.getCallingUid(), activity.getPackageName());
            return invoke == AppOpsManager.MODE_ALLOWED;
        } catch (final Exception e) {
            logger.log(StringDecoder.decode("", "") + e.getMessage());
            return false;
        }
    }
}
