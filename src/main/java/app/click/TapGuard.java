package app.click;

import android.view.View;
import android.widget.TextView;

import app.strings.StringDecoder;

import log.AppLog;

public class TapGuard {

    public static long lastTapMillis;

    public static long intervalMillis = 500;

    public static boolean isExcludedUrl(String url) {
        if (StringDecoder.decode("", "").equals(url)) {
            return false;
        }

        if (StringDecoder.decode("", "").equals(url)) {
            return false;
        }

        if (StringDecoder.decode("", "").equals(url)) {
            return false;
        }

        if (StringDecoder.decode("", "").equals(url)) {
            return false;
        }

        if (url != null && url.contains(StringDecoder.decode("", ""))) {
            return false;
        }

        if (url != null && url.contains(StringDecoder.decode("", ""))) {
            return false;
        }

        if (url != null && url.contains(StringDecoder.decode("", ""))) {
            return false;
        }

        return true;
    }

    public static void setBadgeCount(int count, TextView tvBadgeCount) {
        try {
            if (count > 0) {//如果数量大于零，显示数量
                if (count > 99) {
                    tvBadgeCount.setText(StringDecoder.decode("", ""));
                } else {
                    tvBadgeCount.setText(String.valueOf(count));
                }
                tvBadgeCount.setVisibility(View.VISIBLE);
            } else {//不大于零隐藏
                tvBadgeCount.setVisibility(View.GONE);
            }
        }catch (Exception e){
            AppLog.info(StringDecoder.decode("", ""));
            if (tvBadgeCount != null) {
                tvBadgeCount.setVisibility(View.GONE);
            }
        }

    }

    public static boolean isRapidTap() {
        long now = System.currentTimeMillis();
        AppLog.info(StringDecoder.decode("", "") + now);
        long delta = now - lastTapMillis;
        lastTapMillis = System.currentTimeMillis();
        AppLog.info(StringDecoder.decode("", "") + lastTapMillis);
        if (delta > 0 && delta < intervalMillis) {
            return true;
        }
        return false;
    }

    public static synchronized boolean isDebounced() {
        long delta = System.currentTimeMillis() - lastTapMillis;
        lastTapMillis = System.currentTimeMillis();
        if (delta > 0 && delta < intervalMillis + 500) {
            return true;
        }
        return false;
    }

}
