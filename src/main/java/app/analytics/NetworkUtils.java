package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.libs.base.AppActivities;

import app.strings.StringDecoder;
import text.TextDecoder;

import hyh.ph.bn.R;

/**
 * 网络工具类
 */
public class NetworkUtils {

    /**
     * 获取当前网络类型
     * 0:无网络 1:移动网络 2:WIFI
     */
    public static int getNetworkType(Context context) {
        int netType = 0;
        if(context == null)return netType;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(StringDecoder.decode("",""));
        if(connectivityManager == null){
            return netType;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if(networkInfo!=null && networkInfo.isConnected()){
            if(networkInfo.getType() == ConnectivityManager.TYPE_WIFI){  //wifi
                netType = 2;
            }else if(networkInfo.getType() == ConnectivityManager.TYPE_MOBILE){  //mobile network
                netType = 1;
            }
            Log.e(StringDecoder.decode("",""), StringDecoder.decode("","")+ netType);
        }
        return netType;
    }

    public static boolean checkNetworkAndNotify(){
        Activity curctx = AppActivities.getSingleton().currentActivity();
        if (curctx==null) return false;
        boolean online = isConnectedAndAvailable(curctx);
        if (!online){
            showNetworkMessage(curctx, TextDecoder.decode(curctx.getString(R.string.network_msg)));
        }
        return online;
    }

    public static boolean isConnectedAndAvailable(Context ctx) {
        if(ctx==null)return true;
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx
                .getSystemService(StringDecoder.decode("",""));
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo == null) {
            return false;
        } else if (!activeNetInfo.isConnected() || !activeNetInfo.isAvailable()) {
            return false;
        }
        return true;
    }

    public static boolean isNetworkOnline(){
        Activity currentActivity = AppActivities.getSingleton().currentActivity();
        return isConnectedAndAvailable(currentActivity);
    }

    public static void showNetworkMessage(final Activity activity, String message) {

    }
}
