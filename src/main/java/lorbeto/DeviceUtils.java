package lorbeto;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebStorage;

import sea.cash.often.distinct.MainApplication;
import app.strings.StringDecoder;

public class DeviceUtils {
    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        DeviceUtils.enabled = enabled;
    }

    public static boolean enabled = false;

    /**
     * 清除 Cookie
     */
    public static void clearWebCookies()
    {
        CookieSyncManager syncManager = CookieSyncManager.createInstance(MainApplication.getApp());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
        syncManager.sync();
        WebStorage.getInstance().deleteAllData();

    }


    public static Integer[] getScreenSize(Window window)
    {
        if (window == null)
            return null;

        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        Integer[] size = new Integer[2];
        size[0] = dm.widthPixels;
        size[1] = dm.heightPixels;
        return size;
    }



    public static void hideKeyboard(Activity activity)
    {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(
                StringDecoder.decode("", ""));
        if (manager != null)
            manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static int dpToPx(Context context, float dp)
    {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
