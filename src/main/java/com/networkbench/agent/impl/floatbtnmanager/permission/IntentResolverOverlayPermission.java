package com.networkbench.agent.impl.floatbtnmanager.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.strings.StringDecoder;

import java.util.List;

public class IntentResolverOverlayPermission extends OverlayPermission {

    public IntentResolverOverlayPermission(Activity activity) {
        super(activity);
    }

    @Override
    public boolean isGranted() {
        return checkAppOp(24);
    }

    @Override
    public Intent buildSettingsIntent() {
        Intent intent = null;
        int versionCode = RomUtils.getRomVersionCode();
        logger.log(StringDecoder.decode("", "") + versionCode);
        if (versionCode == 5) {
            String packageName = activity.getPackageName();
            intent = new Intent(StringDecoder.decode("", ""));
            intent.setData(Uri.fromParts(StringDecoder.decode("", ""), packageName, null));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else if (versionCode == 6 || versionCode == 7) {
            intent = new Intent(StringDecoder.decode("", ""));
            intent.setClassName(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            intent.putExtra(StringDecoder.decode("", ""), activity.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else if (versionCode == 8) {
            intent = new Intent(StringDecoder.decode("", ""));
            intent.setClassName(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            intent.putExtra(StringDecoder.decode("", ""), activity.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (canResolve(intent, activity)) {
                activity.startActivity(intent);
            } else {
                intent = new Intent(StringDecoder.decode("", ""));
                intent.setPackage(StringDecoder.decode("", ""));
                intent.putExtra(StringDecoder.decode("", ""), activity.getPackageName());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        } else {
            logger.log(StringDecoder.decode("", "") + versionCode);
        }
        return intent;
    }

    private static boolean canResolve(Intent intent, Context context) {
        if (intent == null) {
            return false;
        }
        final PackageManager packageManager = context.getPackageManager();
        final List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfoList.size() > 0;
    }
}
