package com.libs.base;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.strings.StringDecoder;

public class PermissionUtil {
    /**
     * 对运行时权限的请求做一次封装：
     * 如果没有权限，则请求用户授予相关权限
     * 如果有就直接回调后面的相关逻辑处理
     */

    public int mRequestCode = -1;
    public PermissionResultCallback mResult = null;

    //此方法只适合用于Activity
    public void requestPermission(Activity context, String permission, int requestCode, PermissionResultCallback callback) {
        this.mRequestCode = requestCode;
        this.mResult = callback;
        if (!hasPermission(context, permission)) {
            ActivityCompat.requestPermissions(context, new String[]{permission}, mRequestCode);
        } else {
            if (mResult != null) {
                mResult.onGranted();
            }
        }
    }

    //此方法只适合用于Activity
    public void requestPermission(Activity context, String permission, String permission2, int requestCode, PermissionResultCallback callback) {
        this.mRequestCode = requestCode;
        this.mResult = callback;
        if (!hasPermission(context, permission) || !hasPermission(context, permission2)) {
            ActivityCompat.requestPermissions(context, new String[]{permission, permission2}, mRequestCode);
        } else {
            if (mResult != null) {
                mResult.onGranted();
            }
        }
    }

    //此方法只适合用于Fragment
    public void requestPermission(Fragment context, String permission, int requestCode, PermissionResultCallback callback) {
        if (context == null || context.getActivity() == null) {
            return;
        }
        this.mRequestCode = requestCode;
        this.mResult = callback;
        if (!hasPermission(context.getActivity(), permission)) {
            context.requestPermissions(new String[]{permission}, mRequestCode);
        } else {
            if (mResult != null) {
                mResult.onGranted();
            }
        }
    }

    /**
     * 这个方法主要是在{@link android.app.Activity#onRequestPermissionsResult(int, String[], int[])}中调用
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (mResult != null && permissions.length > 0 && requestCode == mRequestCode) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= PackageManager.PERMISSION_GRANTED == result;
            }
            if (granted) {
                mResult.onGranted();
            } else {
                mResult.onDenied();
            }
        }
    }

    public boolean checkRefuse(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * 检验某一权限是否已经授权
     *
     * @param context    上下文
     * @param permission 权限
     * @return true为已经授权，false未授权
     */
    public boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 校验权限组权限是否都已经授权
     *
     * @param context     上下文
     * @param permissions 权限数组
     * @return true为已经授权，false未授权
     */
    public boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    //跳到应用详情进行权限授权
    private static Intent getAppDetailSettingIntent(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(StringDecoder.decode("",
                ""));
        intent.setData(Uri.fromParts(StringDecoder.decode("", ""),
                context.getPackageName(), null));
        return intent;
    }

    public static void gotoPermission(Context context) {
        //针对不同手机进行不同的设置
        String brand = Build.BRAND;
        if (TextUtils.equals(brand.toLowerCase(), StringDecoder.decode("", ""))
                || TextUtils.equals(brand.toLowerCase(),
                StringDecoder.decode("", ""))) {
            gotoMiuiPermission(context);
        } else if (TextUtils.equals(brand.toLowerCase(),
                StringDecoder.decode("", ""))) {
            gotoMeizuPermission(context);
        } else if (TextUtils.equals(brand.toLowerCase(),
                StringDecoder.decode("", ""))
                || TextUtils.equals(brand.toLowerCase(),
                StringDecoder.decode("", ""))) {
            gotoHuaweiPermission(context);
        } else {
            context.startActivity(getAppDetailSettingIntent(context));
        }
    }

    private static void gotoHuaweiPermission(Context context) {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName comp = new ComponentName(StringDecoder.decode("",
                    ""),
                    StringDecoder.decode("",
                            ""));
            intent.setComponent(comp);
            context.startActivity(intent);
        } catch (Exception e) {
            context.startActivity(getAppDetailSettingIntent(context));
        }
    }

    private static void gotoMeizuPermission(Context context) {
        try {
            Intent intent = new Intent(StringDecoder.decode("",
                    ""));
            intent.addCategory(StringDecoder.decode("",
                    ""));
            intent.putExtra(StringDecoder.decode("", ""),
                    context.getPackageName());
            context.startActivity(intent);
        } catch (Exception e) {
            context.startActivity(getAppDetailSettingIntent(context));
        }
    }

    private static void gotoMiuiPermission(Context context) {
        try {
            Intent localIntent = new Intent(
                    StringDecoder.decode("",
                            ""));
            localIntent.setClassName(StringDecoder.decode("",
                            ""),
                    StringDecoder.decode("",
                            ""));
            localIntent.putExtra(StringDecoder.decode("", ""),
                    context.getPackageName());
            context.startActivity(localIntent);
        } catch (Exception e) {
            try {
                Intent localIntent = new Intent(
                        StringDecoder.decode("",
                                ""));
                localIntent.setClassName(StringDecoder.decode("",
                        ""),
                        StringDecoder.decode("",
                                ""));
                localIntent.putExtra(StringDecoder.decode("",
                        ""),
                        context.getPackageName());
                context.startActivity(localIntent);
            } catch (Exception e1) {
                context.startActivity(getAppDetailSettingIntent(context));
            }
        }
    }


    public interface PermissionResultCallback {
        public void onGranted();

        public void onDenied();
    }
}
