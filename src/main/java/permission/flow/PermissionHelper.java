package permission.flow;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.base3.BasePresenter;
import app.media.ImageUtils;
import app.permission.PermissionDialog;
import app.strings.StringDecoder;
import com.libs.base.PermissionUtil;

/**
 * Helper that requests the needed permissions and starts the camera or media picker.
 */
public class PermissionHelper extends BasePresenter {
    public String tempPath;
    public Uri photoUri;
    public PermissionUtil permissionUtil;
    public Activity activity3;
    public Fragment fragment;
    public PermissionHelper(Activity activity, Fragment fragment) {
        activity3 = activity;
        this.fragment = fragment;
    }

    public final void openPicker() {
        try {
            Intent intent;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                photoUri = ImageUtils.createImageUri(activity3,"");
                intent = ImageUtils.buildIntentForUri(photoUri);

            } else {
                tempPath = ImageUtils.createImageFilePath();
                intent = ImageUtils.buildIntentForPath(activity3, tempPath);
            }
            if (fragment == null) {
                activity3.startActivityForResult(intent, 4);
            } else {
                fragment.startActivityForResult(intent, 4);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Forward the permission result to PermissionUtil.
     */
    public void handlePermissionResult(int reqCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        if (permissionUtil != null) {
            permissionUtil.onRequestPermissionsResult(reqCode, permissions, grantResults);
        }
    }

    public PermissionDialog dialog;
    public Intent pendingIntent;

    public final void openCamera() {
        try {
            Intent intent = ImageUtils.buildImagesIntent();
            pendingIntent = intent;
            if (fragment == null) {
                activity3.startActivityForResult(intent, 3);
            } else {
                fragment.startActivityForResult(intent, 3);
            }

        } catch (Exception e) {
        }
    }

    public final void requestFilePermission() {
        permissionUtil = new PermissionUtil();
        String permissions = StringDecoder.decode("", "");
        permissionUtil.requestPermission(fragment, permissions, 5, new PermissionUtil.PermissionResultCallback() {
            @Override
            public void onGranted() {
                openPicker();
            }

            @Override
            public void onDenied() {

            }
        });
    }

    public final void requestActivityPermission() {
        permissionUtil = new PermissionUtil();
        String permissions = StringDecoder.decode("", "");
        permissionUtil.requestPermission(activity3, permissions, 5, new PermissionUtil.PermissionResultCallback() {
            @Override
            public void onGranted() {
                openPicker();
            }

            @Override
            public void onDenied() {

            }
        });
    }

    public final void requestCameraPermission() {
        permissionUtil = new PermissionUtil();
        if (fragment == null) {
            permissionUtil.requestPermission(activity3,
                    StringDecoder.decode("", ""), 6,
                    new PermissionUtil.PermissionResultCallback() {
                        @Override
                        public void onGranted() {
                            openCamera();
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
        } else {
            permissionUtil.requestPermission(fragment,
                    StringDecoder.decode("", ""), 6,
                    new PermissionUtil.PermissionResultCallback() {
                        @Override
                        public void onGranted() {
                            openCamera();
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
        }
    }

    /**
     * Show the default permission dialog.
     */
    public boolean showDefaultDialog() {
        if (dialog == null) {
            PermissionDialog.DialogListener listener = new PermissionDialog.DialogListener() {
                @Override
                public void onGranted() {
                    requestCameraPermission();
                }

                @Override
                public void onDenied() {
                    if (fragment == null) {
                        requestActivityPermission();
                    } else {
                        requestFilePermission();
                    }
                }

                @Override
                public void onCancel() {
                }
            };
            dialog = new PermissionDialog(activity3, true, true, listener);
        }

        dialog.show();
        return true;
    }

    /**
     * Show the permission dialog; the given listener is told when it is cancelled.
     */
    public boolean showDialog(final PermissionDialog.DialogListener listener2) {
        if (dialog == null) {
            PermissionDialog.DialogListener listener = new PermissionDialog.DialogListener() {
                @Override
                public void onGranted() {
                    requestCameraPermission();
                }

                @Override
                public void onDenied() {
                    if (fragment == null) {
                        requestActivityPermission();
                    } else {
                        requestFilePermission();
                    }
                }

                @Override
                public void onCancel() {
                    if (listener2 != null) {
                        listener2.onCancel();
                    }
                }
            };
            dialog = new PermissionDialog(activity3, false, false, listener);
        }

        dialog.show();
        return true;
    }

    public static void callRequestActivityPermission(PermissionHelper helper) {
        helper.requestActivityPermission();
    }

    public static void callRequestFilePermission(PermissionHelper helper) {
        helper.requestFilePermission();
    }

    public static void callRequestCameraPermission(PermissionHelper helper) {
        helper.requestCameraPermission();
    }

    public static void callOpenPicker(PermissionHelper helper) {
        helper.openPicker();
    }

    public static void callOpenCamera(PermissionHelper helper) {
        helper.openCamera();
    }

    /**
     * Resolve the result data of a started picker intent into a string.
     */
    public String parseActivityResult(Intent data) {
        return ImageUtils.getPathFromIntent(activity3, pendingIntent, data);
    }

}
