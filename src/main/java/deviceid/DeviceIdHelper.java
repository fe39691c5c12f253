package deviceid;

import android.content.Context;
import android.util.Log;

import app.strings.StringDecoder;

import java.lang.reflect.Method;

/**
 * DeviceIdHelper - 设备标识辅助类
 */
public class DeviceIdHelper {

    public static final String TAG = StringDecoder.decode("", "");
    public static Class<?> helperClass;
    public static Object helperInstance = null;

    // 使用反射调用的方法
    public static Method getUdidMethod = null;
    public static Method getOaidMethod = null;
    public static Method getVaidMethod = null;
    public static Method getAaidMethod = null;

    // 静态初始化
    static {
        try {
            // 尝试加载SDK类
            helperClass = Class.forName(StringDecoder.decode("", ""));

            // 创建实例
            helperInstance = helperClass.newInstance();

            // 获取方法引用
            getUdidMethod = helperClass.getMethod(StringDecoder.decode("", ""), Context.class);
            getOaidMethod = helperClass.getMethod(StringDecoder.decode("", ""), Context.class);
            getVaidMethod = helperClass.getMethod(StringDecoder.decode("", ""), Context.class);
            getAaidMethod = helperClass.getMethod(StringDecoder.decode("", ""), Context.class);

        } catch (Exception e) {
            // SDK未集成，使用反射成员为null
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e);
        }
    }

    /**
     * 通用方法，用于调用返回字符串的方法
     */
    public static String invokeStringMethod(Context context, Method method) {
        // 如果SDK未集成或方法为null，返回null
        if (helperInstance == null || method == null) {
            return null;
        }

        try {
            // 统一的方法调用，参数类型固定为Context
            Object result = method.invoke(helperInstance, context);

            if (result != null) {
                return (String) result;
            }
        } catch (Exception e) {
            Log.e(TAG, StringDecoder.decode("", ""), e);
        }

        return null;
    }

    /**
     * 检查SDK是否已集成
     */
    public static boolean isSupported() {
        return helperClass != null && helperInstance != null;
    }

    /**
     * 获取OAID
     */
    public static String getOaid(Context context) {
        return invokeStringMethod(context, getOaidMethod);
    }
}
