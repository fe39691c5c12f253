package com.networkbench.agent.impl.floatbtnmanager.permission;

import android.app.Activity;
import android.content.Intent;

import app.strings.StringDecoder;

public class ClassNameOverlayPermission extends OverlayPermission {

    public ClassNameOverlayPermission(Activity activity) {
        super(activity);
    }

    @Override
    public boolean isGranted() {
        return checkAppOp(24);
    }

    @Override
    public Intent buildSettingsIntent() {
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.setClassName(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), activity.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
