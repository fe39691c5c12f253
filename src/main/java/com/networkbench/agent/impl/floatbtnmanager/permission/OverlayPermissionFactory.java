package com.networkbench.agent.impl.floatbtnmanager.permission;

import android.app.Activity;
import android.os.Build;

public class OverlayPermissionFactory {

    public static OverlayPermission create(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (RomUtils.hasShellOutput()) {
                return new IntentResolverOverlayPermission(activity);
            } else if (RomUtils.isRomPropertyMatch()) {
                return new ClassNameOverlayPermission(activity);
            } else if (RomUtils.isManufacturerMatch()) {
                return new ComponentOverlayPermission(activity);
            } else if (RomUtils.isManufacturerAlt()) {
                return new FallbackOverlayPermission(activity);
            } else {
                return new ModernOverlayPermission(activity);
            }
        } else {
            if (RomUtils.isRomPropertyMatch()) {
                return new ClassNameOverlayPermission(activity);
            } else {
                return new ModernOverlayPermission(activity);
            }
        }
    }
}
