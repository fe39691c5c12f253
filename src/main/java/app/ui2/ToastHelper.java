package app.ui2;

import android.content.Context;

import app.base4.BaseActivity;

/**
 * 全局Toast工具类，使用PopupWindow替代Toast
 */
public class ToastHelper {
    public static void showToast(Context context, String text) {
        BaseActivity activity = (BaseActivity) context;
        if (activity != null)
            activity.showToastPopWindow(text);
    }

}
