package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.strings.StringDecoder;

public class NetworkUtil {

    public static final String keyOne = StringDecoder.decode("", "");
    public static final String keyTwo = StringDecoder.decode("", "");
    public static final String keyThree = StringDecoder.decode("", "");
    public static final String keyFour = StringDecoder.decode("", "");
    public static final String keyFive = StringDecoder.decode("", "");
    public static final String keySix = StringDecoder.decode("", "");

    /**
     * 检测网络是否连接
     *
     * @param context 上下文
     * @return boolean
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode("", ""));
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        return mNetworkInfo != null && mNetworkInfo.isConnected();
    }


}
