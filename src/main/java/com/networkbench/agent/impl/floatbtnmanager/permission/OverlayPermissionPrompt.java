package com.networkbench.agent.impl.floatbtnmanager.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.strings.StringDecoder;

public class OverlayPermissionPrompt {

    private Context context;
    private AlertDialog dialog;

    public OverlayPermissionPrompt(Context context) {
        this.context = context;
    }

    public boolean requestPermission(Activity activity) {
        OverlayPermission overlayPermission = OverlayPermissionFactory.create(activity);
        Intent settingsIntent = overlayPermission.buildSettingsIntent();
        if (overlayPermission.isGranted()) {
            return true;
        } else {
            try {
                showPromptDialog(activity, settingsIntent);
            } catch (Exception e) {
                dialog = null;
            }
            return false;
        }
    }

    private void showPromptDialog(Activity activity, final Intent intent) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(StringDecoder.decode("", "")).setMessage(StringDecoder.decode("", ""));

        dialog = builder.setPositiveButton(intent != null ? StringDecoder.decode("", "") : StringDecoder.decode("", ""), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                if (intent != null) {
                    context.startActivity(intent);
                }

                if (dialog != null) {
                    dialog.dismiss();
                }
                dialog = null;
            }
        }).setCancelable(false).create();
        dialog.show();
    }
}
