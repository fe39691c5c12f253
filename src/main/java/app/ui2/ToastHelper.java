package app.ui2;

import android.content.Context;
import android.widget.Toast;

import app.base4.BaseActivity;

/**
 * 全局Toast工具类，使用PopupWindow替代Toast
 */
public class ToastHelper {
    public static void showToast(Context context, String text) {
        if (context instanceof BaseActivity)
            ((BaseActivity) context).showToastPopWindow(text);
        else if (context != null)
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

}
