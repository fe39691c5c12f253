package app.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import hyh.ph.bn.R;

/** Asks where a picture comes from: the camera (onGranted) or the album (onDenied); cancelling says onCancel. */
public class PermissionDialog {
    public final Activity activity;
    public final boolean cancelable;
    public final boolean canceledOnTouchOutside;
    public final DialogListener listener;

    public PermissionDialog(Activity activity, boolean cancelable, boolean canceledOnTouchOutside, DialogListener listener) {
        this.activity = activity;
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.listener = listener;
    }

    public void show() {
        // No dialog for a null or finishing activity; showing one over a finishing window can
        // throw.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The order matters: the click handler treats index 0 as the camera and any other index as
        // the album.
        CharSequence[] choices = {activity.getString(R.string.system_take_photo), activity.getString(R.string.system_select_album)};
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setItems(choices, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            listener.onGranted();
                        } else {
                            listener.onDenied();
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.onCancel();
                    }
                })
                .setCancelable(cancelable)
                .create();
        // Set on the created dialog, since the builder has no such option.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    /**
     * Every callback is empty by default, so a listener overrides only what it needs.
     */
    public abstract static class DialogListener {
        public void onGranted() {
        }

        public void onDenied() {
        }

        public void onCancel() {
        }
    }
}
