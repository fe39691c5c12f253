package app.auth;

import android.app.Activity;

import app.account.AccountApi;
import app.analytics.RxBus;
import app.base3.BasePresenter;
import app.callback.ResultCallback;
import app.config2.RequestCallback;
import app.strings.StringDecoder;
import tracking.EventTracker;

import com.base.common.GTConfig;
import com.google.gson.Gson;

import european.staff.visual.though.KycStatusResponse;

public class RealNameAccount extends BasePresenter {
    public AccountApi client;
    public Gson gson2 = new Gson();

    public RealNameAccount(Activity activity, String userName) {
        if(GTConfig.instance().getAccountType() == 1) {

            this.activity = activity;
            this.userName = userName;

            client = new AccountApi(this.activity);

            client.refreshWithListener(new ResultCallback() {
                @Override
                public void onResult(int i, String s) {
                    EventTracker.getInstance().log( StringDecoder.decode("", "") + userName +  StringDecoder.decode("", "") +GTConfig.instance().mCurRealName  + StringDecoder.decode("", "") +  s, false, true);
                    if(listener != null){
                        listener.onResult(i, s);
                    }
                }

                @Override
                public void onError(int i) {
                    queryAuthStatus();
                }
            });
        }
    }

    public boolean requesting = false;
    public String userName = "";

    public static int userInfoStatus = 0;
    public static int cardStatus = 0;
    public static int backInfoStatus = 0;
    public static int emailStatus = 0;

    public static int flagA = 0;
    public static int flagB = 0;
    public static int flagC = 0;
    public static int flagD = 0;

    public static String extraInfo = "";

    public static boolean hasRealName = false;
    public static boolean needRefresh = false;

    // Maps a status string to its code, -1 if not recognised.
    public static int parseStatusA(String str){
        if(StringDecoder.decode("", "").equals(str))
            return 2;
        else if(StringDecoder.decode("", "").equals(str))
            return 0;
        else if(StringDecoder.decode("", "").equals(str))
            return 1;
        else if(StringDecoder.decode("", "").equals(str))
            return 3;
        return -1;
    }

    public static int parseStatusB(String str){
        if(StringDecoder.decode("", "").equals(str))
            return 2;
        else if(StringDecoder.decode("", "").equals(str))
            return 0;
        else if(StringDecoder.decode("", "").equals(str))
            return 1;
        return -1;
    }

    public void queryAuthStatus(){
        EventTracker.getInstance().log( StringDecoder.decode("", "") + GTConfig.instance().getAccountType() +  StringDecoder.decode("", "") + GTConfig.instance().mCurRealName, false, true);
        if(GTConfig.instance().getAccountType() == 1){
            if(!requesting) {
                requesting = true;
                client.fetchSettings3(new RequestCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        try {
                            EventTracker.getInstance().log( StringDecoder.decode("", "") + userName +  StringDecoder.decode("", "") +GTConfig.instance().mCurRealName  + StringDecoder.decode("", "") +  obj.toString(), false, true);
                            if (userName.equals(GTConfig.instance().mCurRealName)) {
                                KycStatusResponse msg = gson2.fromJson(obj.toString(), KycStatusResponse.class);
                                userInfoStatus = parseStatusA(msg.getData().getKyc1());
                                cardStatus = parseStatusA(msg.getData().getKyc2Idcard());
                                backInfoStatus = parseStatusA(msg.getData().getKyc2Bank());
                                emailStatus = parseStatusB(msg.getData().getKyc1Email());

                                extraInfo = msg.getData().getEmail();

                                if(userInfoStatus == 2)
                                    flagA = 1;
                                else
                                    flagA = 0;

                                if(cardStatus == 2)
                                    flagB = 1;
                                else
                                    flagB = 0;

                                if(backInfoStatus == 2)
                                    flagC = 1;
                                else
                                    flagC = 0;

                                if(emailStatus == 2)
                                    flagD = 1;
                                else
                                    flagD = 0;

                                RxBus.getInstance().postSticky(StringDecoder.decode("", ""), 2);

                                if (listener != null) {
                                    listener.onItem(obj.toString());
                                }

                                hasRealName = true;
                            }
                        }catch (Exception e){
                            if(listener != null){
                                listener.onResult(0, "");
                            }

                            EventTracker.getInstance().log( StringDecoder.decode("", "") + userName +  StringDecoder.decode("", "") +GTConfig.instance().mCurRealName  + StringDecoder.decode("", "") +  e.getMessage(), false, true);
                        }

                        requesting = false;
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        EventTracker.getInstance().log( StringDecoder.decode("", "") + userName +  StringDecoder.decode("", "") + GTConfig.instance().mCurRealName  + StringDecoder.decode("", "") +  msg, false, true);
                        requesting = false;
                        if(listener != null){
                            listener.onResult(0, msg);
                        }
                    }
                });
            }
        }
    }

    public static int getLevel(){
        return flagA + flagC + flagB + flagD;
    }

}
