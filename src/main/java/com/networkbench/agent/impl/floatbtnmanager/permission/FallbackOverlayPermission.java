package com.networkbench.agent.impl.floatbtnmanager.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import app.strings.StringDecoder;

import java.util.List;

public class FallbackOverlayPermission extends OverlayPermission {

    public FallbackOverlayPermission(Activity activity) {
        super(activity);
    }

    @Override
    public boolean isGranted() {
        return checkAppOp(24);
    }

    @Override
    public Intent buildSettingsIntent() {
        Intent intent = new Intent();
        intent.setClassName(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!canResolve(intent)) {
            intent.setClassName(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            if (!canResolve(intent)) {
                intent = null;
            }
        }
        return intent;
    }

    private boolean canResolve(Intent intent) {
        if (intent == null) {
            return false;
        }
        final PackageManager packageManager = activity.getPackageManager();
        final List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfoList.size() > 0;
    }
}
