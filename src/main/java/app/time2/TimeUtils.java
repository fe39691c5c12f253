package app.time2;

import android.text.TextUtils;
import android.util.Log;

import app.strings.StringDecoder;

import com.base.common.GTConfig;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import log.AppLog;

/**
 * 时间工具类
 */
public class TimeUtils {


    public static final String TAG=StringDecoder.decode("","") ;
    public static DecimalFormat decimalFormat = new DecimalFormat();
    public static double lastSample = 0;
    public static double sampleSum = 0;
    public static double sampleMax = 0;
    public static long lastTickTime = 0;
    public static long minWindow = 500;
    public static long lastTick = 0; //上次tick的时间
    public static long tickInterval = 1000;//tick间隔

    public static Date getThreeMonthsAgo() {
        Calendar calen = Calendar.getInstance();

        Date curDate=new Date();
        calen.setTime(curDate);
        calen.set(Calendar.HOUR_OF_DAY, 0);
        calen.set(Calendar.MINUTE, 0);
        calen.set(Calendar.SECOND, 0);
        calen.add(Calendar.MONTH, -3);
        return calen.getTime();
    }

    public static String formatDateRange(int day) {
        Calendar calen = Calendar.getInstance();
        SimpleDateFormat ysdf = new SimpleDateFormat(StringDecoder.decode("",""));
        Date curDate=new Date();
        calen.setTime(curDate);
        calen.set(Calendar.HOUR_OF_DAY, 0);
        calen.set(Calendar.MINUTE, 0);
        calen.set(Calendar.SECOND, 0);
        if (day == 1) {
            calen.add(Calendar.DAY_OF_MONTH, 0);
        } else if (day == 2) {
            calen.add(Calendar.DAY_OF_MONTH, -6*1);
        } else if (day == 3) {
            calen.add(Calendar.MONTH, -1);
        } else if(day == 4){
            calen.set(Calendar.DAY_OF_MONTH,1);
            calen.set(Calendar.MONTH,0);
        }
        return ysdf.format(calen.getTime());
    }

    public static String logDate(Date date)
    {
        Log.d(StringDecoder.decode("",""), StringDecoder.decode("","")+date.getTime());
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat(StringDecoder.decode("",""));
        String dateStr=simpleDateFormat.format(date);
        return dateStr;
    }

    /**
     * isWithinWindow 短时间过滤检查
     * @return true 表示距上次调用不足 minWindow 毫秒
     */
    public static boolean isWithinWindow(){
        long now=System.currentTimeMillis();

        AppLog.info(StringDecoder.decode("","")+now);
        long gap=now-TimeUtils.lastTickTime;
        TimeUtils.lastTickTime=System.currentTimeMillis();

        AppLog.info(StringDecoder.decode("","")+TimeUtils.lastTickTime);

        return gap>0 && gap<TimeUtils.minWindow;
    }

    /**
     * 定时器间隔检查
     */
    public static boolean isWithinInterval(){
        long now=System.currentTimeMillis();
        Log.i(StringDecoder.decode("",""), StringDecoder.decode("","")+now);

        AppLog.info(StringDecoder.decode("","")+now);

        long gap=now-TimeUtils.lastTick;
        TimeUtils.lastTick=System.currentTimeMillis();

        Log.i(StringDecoder.decode("",""), StringDecoder.decode("","")+gap);

        return gap>0 && gap<TimeUtils.tickInterval;
    }

    /**
     * 检查当前是否有登录账户
     */
    public static boolean isLoggedIn(){
        AppLog.logInfo(TAG,StringDecoder.decode("","")+GTConfig.instance().getAccountType()+ StringDecoder.decode("","")+GTConfig.instance().mCurName ) ;
        return !(GTConfig.instance().getAccountType() ==0 || TextUtils.isEmpty(GTConfig.instance().mCurName)) ;
    }
}
