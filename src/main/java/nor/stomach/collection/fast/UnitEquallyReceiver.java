package nor.stomach.collection.fast;

import static app.strings.StringDecoder.decode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.analytics.RxBus;
import app.base4.BaseActivity;
import app.login.LoginPresenter;
import app.strings.StringDecoder;

import push.PushOperatorHandler;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.libs.base.AppActivities;

import org.json.JSONException;
import org.json.JSONObject;

public class UnitEquallyReceiver extends JPushMessageReceiver {
    public static final String TAG = StringDecoder.decode("", "");


    /**
     * 自定义 JPush 消息
     */
    private void processCustomMessage(Context context, CustomMessage customMessage) {
        final Activity activity = AppActivities.getSingleton().currentActivity();
        if (activity instanceof BaseActivity) {
            final String title = customMessage.title;
            final String msg = customMessage.message;
            final String extra = customMessage.extra;
            try {
                JSONObject json = new JSONObject(extra);
                if (!json.isNull(decode("UHDc+4HQwmRD\n" , "MQCsqeS+pgE=\n"))
                        && json.optString(decode("mMkb7CsRuCqL\n" , "+blrvk5/3E8=\n")).equals(decode("O50xyU/VzQ==\n" , "dth/nQaag/E=\n"))) {
                    RxBus.getInstance().post(decode("piP9tESpeuWyNOirValr6LUy\n", "9Gat+B32KKA=\n"), new Bundle());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((BaseActivity) activity).showNotification(extra, title, msg);

                }
            });
            LoginPresenter loginPresenter = new LoginPresenter(activity);
            loginPresenter.uploadUserInfo();

        }
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        PushOperatorHandler.getInstance().handleAliasResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushOperatorHandler.getInstance().handleCheckTagResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, decode("SX9VocP31Ht8dGmH3+/Vbk8w\n" , "EhA74qyauRo=\n") + cmdMessage);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        Log.e(TAG, decode("qo5/sR3JVL6SlXSWL4c=\n" , "8eER8nKnOts=\n") + b);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, decode("5Wmc9O59wYTZY6+Z\n" , "vgbyuYsOsuU=\n") + customMessage);
        processCustomMessage(context, customMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        PushOperatorHandler.getInstance().handleMobileNumberResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, decode("bCkft0BnqMR2JQWTWmWfwV4lGp9RVvxKo+6XcoLsXhTSwcoej401La2h7l/Tq1NLu8+YaJs=\n" , "N0Zx+jUL3K0=\n"));
        String nActionExtra = intent.getExtras().getString(decode("" +
                "UhTuJ0IBH5IfG64pQBsFnh80jxl7MiW7cjuUBH06M7tyLokCfCspomUogQ==\n", "MXrATTJ0bPo=\n"));

        if (nActionExtra == null) {
            Log.d(TAG, decode("" +
                    "k+gz8W6wmAud/y7+aL2GEZvkKediso4GmfQm+3W3iAvyxSbbVZeoK5fTE8pA3q428sUS1E0=\n", "" +
                    "0qtnuCH+x0U=\n"));
            return;
        }

        if (nActionExtra.equals(decode("AWjCQg9xdspd\n" , "bBGdJ3cFBKs=\n"))) {
            Log.e(TAG, decode("" +
                    "LElGospBVIg2RVyG0ENjjR5FQ4rbcAAG447OZwjKoliSoZMGP7fHftLAiGBZoakI5YjMVz8=\n", "dyYo778tIOE=\n"));
        } else if (nActionExtra.equals(decode("YEVVqDWQmlU/\n" , "DTwKzU3k6DQ=\n"))) {
            Log.e(TAG, decode("" +
                    "t4mNFZNIEKuthZcxiUonroWFiD2CeUQleE4F0FHD5nsJYVixZr6DXUkAQ9cAqO0rfkgH4mo=\n", "" +
                    "7ObjWOYkZMI=\n"));
        } else if (nActionExtra.equals(decode("i+aTQXqLf2DV\n" , "5p/MJAL/DQE=\n"))) {
            Log.e(TAG, decode("tdxITRpaHVCv0FJpAFgqVYfQTWULa0neehvAiNjR64ALNJ3p76yOpktVho+JuuDQfB3CuOY=\n" , "" +
                    "7rMmAG82aTk=\n"));
        } else {
            Log.e(TAG, decode("" +
                    "8hgH+J+Id/noFB3chYpA/MAUAtCOuSN3Pd+PPV0DgSlM8NJcan7kDwyRyToMaIp5O9mPKUABrQpN\n" +
                    "zuA=\n", "" +
                    "qXdpterkA5A=\n"));
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, decode("dLCrrkVhHDFWkqCTWXQSMm6tt4lccBEKDw==\n", "L9/F4CoVdVc=\n") + notificationMessage);

        try {
            String extra = notificationMessage.notificationExtras;
            JSONObject json = new JSONObject(extra);
            if (!json.isNull(decode("hNVsfjSOqoKX\n" , "5aUcLFHgzuc=\n")) &&
                    json.getString(decode("GjSfo+R72r4J\n" , "e0Tv8YEVvts=\n")).equals(decode("1dJiZ3s=\n" , "gLYHFBAj/0E=\n"))) {
                int count = GTConfig.instance().getNotifiCount(decode("XuTIT51YLdpx7Ih3\n" , "FaL9GvMKSLs=\n"));
                GTConfig.instance().saveMyMessage(decode("aE2xLCUFK8VHRfEU\n" , "IwuEeUtXTqQ=\n"), count + 1);
            }
        } catch (Exception e) {

        }

        Activity activity = AppActivities.getSingleton().currentActivity();
        if (activity != null) {
            LoginPresenter loginPresenter = new LoginPresenter(activity);
            loginPresenter.uploadUserInfo();
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, decode("+G3C0tOUKnHaT8nvz4Ekcudr3/HVkzBKgw==\n", "owKsnLzgQxc=\n") + notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, decode("a1P9PmRL+uBJcfYDeF70439M9h5uW86m\n", "MDyTcAs/k4Y=\n") + notificationMessage);
        String openValue = decode("tw==\n", "hja/5TuEVmU=\n");
        try {
            String extra = notificationMessage.notificationExtras;
            JSONObject json = new JSONObject(extra);
            if (!json.isNull(decode("onoAD+bv78Ox\n" , "wwpwXYOBi6Y=\n")) &&
                    json.getString(decode("weIp3didxUHS\n" , "oJJZj73zoSQ=\n"))
                            .equals(decode("yqjHxAs=\n" , "n8yit2BNCqU=\n"))) {
                openValue = decode("Zw==\n", "V4NspOpCRTs=\n");
            }
            ActivityManager.NotificOpen(context, openValue, json);
        } catch (Exception e) {

        }
    }

    @Override
    public void onRegister(Context context, String s) {
        Log.e(TAG, decode("fW6GPlcPMTVSZJoxEg==\n" , "JgHobDJoWEY=\n") + s);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushOperatorHandler.getInstance().handleTagResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }
}
