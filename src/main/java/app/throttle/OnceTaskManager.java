package app.throttle;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OnceTaskManager {

    public static TimestampStore timestamps;
    public static KeyStore keys;
    public static ArrayList<String> pendingKeys;
    public static long lastUpdateTime = -1L;


    /**
     * 检查给定时间窗口内的执行记录是否满足自定义条件。
     *
     * @param windowMs 时间窗口（毫秒）
     * @param key      任务标识
     * @param matcher  条件谓词
     * @return 条件满足时返回 true
     */
    public static boolean passesWindowCheck(long windowMs, String key, CountMatcher matcher) {
        List<Long> timestamps = OnceTaskManager.timestamps.getTimestamps(key);
        if (timestamps.isEmpty()) {
            return false;
        }

        int count = 0;
        for (Long timestamp : timestamps) {
            long now = (new Date()).getTime();
            long start = now - windowMs;
            if (timestamp > start) {
                count++;
            }
        }

        return matcher.test(count);
    }

    /**
     * 按时间单位检查执行记录是否满足给定条件。
     *
     * @param unit     时间单位
     * @param windowN  时间窗口长度
     * @param key      任务标识
     * @param matcher  条件谓词
     * @return 条件满足时返回 true
     */
    public static boolean passesUnitCheck(TimeUnit unit, long windowN, String key, CountMatcher matcher) {
        long windowMs = unit.toMillis(windowN);
        return passesWindowCheck(windowMs, key, matcher);
    }

    /**
     * 移除给定键的所有执行记录。
     */
    public static void removeKey(String key) {
        OnceTaskManager.timestamps.remove(key);
        pendingKeys.remove(key);
    }

    public static void init(Context context) {
        timestamps = new TimestampStore(context, StringDecoder.decode("", ""));
        keys = new KeyStore(context, StringDecoder.decode("", ""));
        if (pendingKeys == null) {
            pendingKeys = new ArrayList<>();
        }

        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            lastUpdateTime = packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public static void record(String key) {
        OnceTaskManager.timestamps.add(key, (new Date()).getTime());
        pendingKeys.add(key);
        OnceTaskManager.keys.remove(key);
    }

    /**
     * 检查是否在给定时间窗口内至少有一次满足条件的执行。
     */
    public static boolean passesWithin(TimeUnit unit, long windowN, String key) {
        return passesUnitCheck(unit, windowN, key, ThresholdPredicates.greaterThan(0));
    }


}
