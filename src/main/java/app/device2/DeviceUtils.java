package app.device2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.strings.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;

/**
 * <p>
 * 属性获取的帮助类
 * </p>
 */
public class DeviceUtils {

    public static DeviceUtils instance;

    /**
     * 获取DeviceUtils实例 ,单例模式
     */
    public static synchronized DeviceUtils getInstance() {
        if (instance == null) {
            instance = new DeviceUtils();
        }
        return instance;
    }

    public Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * 获取屏幕宽度
     */
    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    public int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕密度
     */
    public float getDensity(Context context) {

        float result;

        try {
            result = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            result = 1;
        }

        return result;
    }

    /**
     * 获取手机型号
     */
    public String getModel() {

        String model = Build.MODEL;

        if (model == null) {
            model = "";
        }

        return model;
    }

    /**
     * 是否是手机号
     */
    public boolean isPhoneNumber(String phoneNumber) {
        return phoneNumber.startsWith(StringDecoder.decode("", ""))
                && phoneNumber.length() == 11;
    }

    /**
     * dp值转换为像素
     *
     * @param dax      dp值
     * @param context 上下文
     * @return 返回int像素值
     */
    public int dp2px(float dax, Context context) {
        float scale = getDensity(context);
        return (int) (dax * scale + 0.5f);
    }

    /**
     * 获取系统版本
     */
    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取具体设备信息
     */
    public static String deviceInfo(Context context) {
        StringBuilder builder = new StringBuilder();
        builder.append(Build.MANUFACTURER).append(" ");
        builder.append(Build.MODEL).append(" ");
        builder.append(StringDecoder.decode("", "")).append(" ");
        builder.append(getOsVersion());
        return builder.toString();
    }

    /**
     * 判断应用是否存在
     */
    public boolean isPackageInstalled(Context context, String packageName) {

        PackageInfo packageInfo = null;

        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException engie) {

        }

        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    public static int getNavigationBarHeight(Activity activity) {
        final Display default_display = activity.getWindowManager().getDefaultDisplay();

        Point useless = new Point();
        Point real = new Point();
        default_display.getSize(useless);
        default_display.getRealSize(real);

        Resources resources = activity.getResources();
        int id = resources.getIdentifier(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        int navigationHeight = resources.getDimensionPixelSize(id);
        if (real.y - useless.y > navigationHeight - 10) {
            return navigationHeight;
        }
        return 0;
    }

    public int getStatusBarHeight(View view) {
        int result = 0;
        int resourceId = view.getContext().getResources().getIdentifier(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        if (resourceId > 0) {
            result = view.getContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    public boolean setWindowFlag(Window mWindow, boolean b) {
        if (mWindow != null) {
            WindowManager.LayoutParams params = mWindow.getAttributes();
            Class layoutParams = WindowManager.LayoutParams.class;
            try {
                Field statusBarFlag = layoutParams.getDeclaredField(StringDecoder.decode("", ""));
                Field systemUiVisibility = layoutParams.getDeclaredField(StringDecoder.decode("", ""));

                statusBarFlag.setAccessible(true);
                systemUiVisibility.setAccessible(true);

                int flags = statusBarFlag.getInt(null);
                int oldFlags = systemUiVisibility.getInt(params);

                systemUiVisibility.setInt(params, b ? oldFlags | flags : oldFlags & (~flags));

                mWindow.setAttributes(params);

                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

    public boolean setSystemUiFlag(Window mWindow, boolean b) {
        if (mWindow != null) {
            Window window = mWindow;
            Class window_class = window.getClass();
            try {
                Class viewClass = Class.forName(StringDecoder.decode("", ""));
                Field field = viewClass.getField(StringDecoder.decode("", ""));
                int mFullSettingFlag = field.getInt(viewClass);
                Method method = window_class.getMethod(StringDecoder.decode("", ""), int.class, int.class);
                if (b) {
                    method.invoke(window, mFullSettingFlag, mFullSettingFlag);
                } else {
                    method.invoke(window, 0, mFullSettingFlag);
                }
                return true;
            } catch (Exception e) {

            }
        }
        return false;
    }

    public String getMacAddress2(Context context) {
        String macaddr = "";
        try {
            StringBuffer buf = new StringBuffer();
            NetworkInterface networkInterface = NetworkInterface.getByName(StringDecoder.decode("", ""));
            if (networkInterface == null) {
                WifiManager wifiManager = (WifiManager) context.getSystemService(StringDecoder.decode("", ""));
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                macaddr = wifiInfo.getMacAddress();
                return null != macaddr ? macaddr : "";
            }

            byte[] addr = networkInterface.getHardwareAddress();
            if (addr == null || addr.length <= 1)
                return macaddr;

            for (int i = 0; i < addr.length; i++) {
                if (i == addr.length - 1) {
                    buf.append(toHex2(addr[i]));
                } else {
                    buf.append(toHex2(addr[i])).append(StringDecoder.decode("", ""));
                }
            }
            macaddr = buf.toString();
        } catch (SocketException e) {
            macaddr = "";
        }
        return null != macaddr ? macaddr : "";
    }

    public static String toHex2(byte b) {
        String str = StringDecoder.decode("", "") + Integer.toHexString(b);
        return str.substring(str.length() - 2);
    }


}
