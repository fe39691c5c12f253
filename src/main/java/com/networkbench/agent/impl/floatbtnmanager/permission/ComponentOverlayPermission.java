package com.networkbench.agent.impl.floatbtnmanager.permission;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;

import app.strings.StringDecoder;

public class ComponentOverlayPermission extends OverlayPermission {

    public ComponentOverlayPermission(Activity activity) {
        super(activity);
    }

    @Override
    public boolean isGranted() {
        return checkAppOp(24);
    }

    @Override
    public Intent buildSettingsIntent() {
        Intent settingsIntent = new Intent();
        try {
            settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            settingsIntent.setComponent(new ComponentName(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
            if (RomUtils.getRomVersionNumber() != 3.1) {
                settingsIntent.setComponent(new ComponentName(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
            }
        } catch (SecurityException e) {
            settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            settingsIntent.setComponent(new ComponentName(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        } catch (ActivityNotFoundException e) {
            settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            settingsIntent.setComponent(new ComponentName(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        } catch (Exception e2) {
            logger.log(StringDecoder.decode("", "") + e2.getMessage());
            settingsIntent = null;
        }
        return settingsIntent;
    }
}
