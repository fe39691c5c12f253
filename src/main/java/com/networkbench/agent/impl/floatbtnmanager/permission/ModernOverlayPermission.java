package com.networkbench.agent.impl.floatbtnmanager.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.strings.StringDecoder;

import java.lang.reflect.Method;

public class ModernOverlayPermission extends OverlayPermission {
    public ModernOverlayPermission(Activity activity) {
        super(activity);
    }

    @Override
    public boolean isGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Method canDrawOverlays = Settings.class.getDeclaredMethod(StringDecoder.decode("", ""), Context.class);
                return (Boolean) canDrawOverlays.invoke(null, activity);
            } catch (Throwable e) {
                logger.log(StringDecoder.decode("", "") + e.getMessage());
            }
        }
        return true;
    }

    @Override
    public Intent buildSettingsIntent() {
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(StringDecoder.decode("", "") + activity.getPackageName()));
        return intent;
    }
}
