package client.module.stats;

import android.annotation.TargetApi;
import android.app.Activity;

import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class StatisticsManager {

    public static final String USER_DOWNLOAD = StringDecoder.decode("",
            "");
    public static final String USER_ACTIVE = StringDecoder.decode("",
            "");

    public static StatisticsManager instance = new StatisticsManager();

    public ActionCountListener countListener;
    public BaiduClickListener baiduListener;

    @TargetApi(23)
    private void checkAndRequestPermission(Activity activity) {
        List<String> lackedPermission = new ArrayList<>();
        if (activity.checkSelfPermission(StringDecoder.decode("",
                "")) != 0) {
            lackedPermission.add(StringDecoder.decode("",
                    ""));
        }

        if (lackedPermission.size() == 0) {
            if (countListener != null) {
                countListener.reportAppStart(activity);
            }
        } else {
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            activity.requestPermissions(requestPermissions, 1024);
        }

    }

    public static StatisticsManager getInstance() {
        if (instance == null) {
            instance = new StatisticsManager();
        }
        return instance;
    }

    public interface ActionCountListener {

        /**
         * APP启动
         */
        void reportAppStart(Activity activity);

        void accountNumber();

        void activeNumber();

        /**
         * 下载用户数
         */
        void downloadNumber();

        void kycNumber();

        void mainActivityOnCreate(Activity activity);

        void mainActivityOnResume(Activity activity);

        void onPause(Activity activity);

        void onResume(Activity activity);
    }

    /**
     * 下载用户
     */
    public void downloadNumber() {
        if (countListener != null) {
            countListener.downloadNumber();
        }
    }

    public void activeNumber() {
        if (countListener != null) {
            countListener.activeNumber();
        }
    }

    public interface BaiduClickListener {
        void onBaiduEvent(Activity activity, String eventId, String eventLabel);
    }

    /***********百度事件********/
    public void onBaiduEvent(Activity activity, String eventId, String eventLabel) {
        if (baiduListener != null) {
            baiduListener.onBaiduEvent(activity, eventId, eventLabel);
        }
    }

    public void onResume(Activity activity) {
        if (countListener != null) {
            countListener.onResume(activity);
        }

    }


    public void onPause(Activity activity) {
        if (countListener != null) {
            countListener.onPause(activity);
        }
    }

    public void accountNumber() {
        if (countListener != null) {
            countListener.accountNumber();
        }
    }

    public void reportAppStart(Activity activity) {
        if (countListener != null) {
            countListener.reportAppStart(activity);
        }
    }

    public void kycNumber() {
        if (countListener != null) {
            countListener.kycNumber();
        }
    }

    public void mainActivityOnResume(Activity activity) {
        if (countListener != null) {
            countListener.mainActivityOnResume(activity);
        }
    }

    public void mainActivityOnCreate(Activity activity) {
        if (countListener != null) {
            countListener.mainActivityOnCreate(activity);
        }
    }

    /******★★★★★★★埋点集合★★★★★★★******/
    public void setCountListener(ActionCountListener countListener) {
        this.countListener = countListener;
    }

    public void setBaiduClickListener(BaiduClickListener baiduClickListener) {
        this.baiduListener = baiduClickListener;
    }

}
