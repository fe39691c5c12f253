package nor.volunteer.make.widely;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.base.common.BuildConfig_;
import com.base.common.GTConfig;

import app.analytics.RxBus;
import app.base4.BaseActivity;
import app.strings.StringDecoder;
import app.config2.ApiClient;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.device2.DeviceUtils;
import app.dialog8.ActionDialog;
import app.json.JsonUtils;
import log.AppLog;
import app.account.AccountApi;
import app.settings2.SettingsMenuHandler;
import app.dialog13.BaseDialog;
import widget.common.DialogClickListener;

import hyh.ph.bn.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;

public class NetworkActivity extends BaseActivity {
    public TextView signInButton;
    public TextView loadingView;
    public TextView tipsView;
    public TextView titleView1;
    public TextView titleView2;
    public TextView titleView3;
    public TextView titleView4;
    public TextView titleView5;
    public TextView titleView6;
    public TextView titleView7;
    public View resultLayout;
    public View resultFailLayout;
    public TextView error_tips_btn1_view;
    public TextView error_tips_btn2_view;
    public AccountApi accountApi;
    public JSONArray results;
    public ConcurrentHashMap<String, Boolean> successMap;
    public ConcurrentHashMap<String, Boolean> savedIndexMap;
    public TimerTask timeoutTask;
    public String tag = StringDecoder.decode("", "");
    public int totalCount = 0;
    public int finishedCount = 0;
    public Timer timer = new Timer();
    public boolean timedOut = false;
    public boolean allSuccess = true;
    public String statusText = "";
    @SuppressLint({"HandlerLeak"})
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // what == 1: the check did not finish in time
                if (msg.what == 1) {
                    NetworkActivity.this.timedOut = true;
                    NetworkActivity.this.cancelTimeout();
                    NetworkActivity.this.loadingView.setVisibility(8);
                    NetworkActivity.this.resultLayout.setVisibility(8);
                    NetworkActivity.this.resultFailLayout.setVisibility(0);
                }
            } catch (Exception e) {
                AppLog.logThrowable(StringDecoder.decode("", ""), e);
            }
        }
    };

    @Override
    public int getLayoutView() {
        return R.layout.activity_app_network;
    }

    @Override
    public void initLayoutView() {
        this.mTitleBar.setAppTitle(MainApplication.getAppString(R.string.app_network_title));
        this.loadingView = (TextView) findViewById(R.id.loading_view);
        this.tipsView = (TextView) findViewById(R.id.tips_view1);
        this.resultLayout = findViewById(R.id.result_layout);
        this.resultFailLayout = findViewById(R.id.result_fail_layout);
        this.signInButton = (TextView) findViewById(R.id.sign_in_button);
        this.error_tips_btn1_view = (TextView) findViewById(R.id.error_tips_btn1);
        this.error_tips_btn2_view = (TextView) findViewById(R.id.error_tips_btn2);
        this.titleView1 = (TextView) findViewById(R.id.title_view1);
        this.titleView2 = (TextView) findViewById(R.id.title_view2);
        this.titleView3 = (TextView) findViewById(R.id.title_view3);
        this.titleView4 = (TextView) findViewById(R.id.title_view4);
        this.titleView5 = (TextView) findViewById(R.id.title_view5);
        this.titleView6 = (TextView) findViewById(R.id.title_view6);
        this.titleView7 = (TextView) findViewById(R.id.title_view7);
        this.signInButton.setOnClickListener(this);
        this.error_tips_btn1_view.setOnClickListener(this);
        this.error_tips_btn2_view.setOnClickListener(this);
    }

    @Override
    public void initViewData() {
        this.titleView1.setText(StringDecoder.decode("", "") + DeviceUtils.getOsVersion());
        this.titleView2.setText(Build.MANUFACTURER + " " + Build.MODEL);
        this.titleView5.setText(BuildConfig_.getVersionName());
        this.titleView7.setText(MainApplication.getAppString(R.string.app_network_status2));
        this.titleView7.setTextColor(getResources().getColor(R.color.color_chart_a));
        resetState();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sign_in_button) {
            submit();
        } else if (v.getId() == R.id.error_tips_btn2) {
            resetState();
        } else if (v.getId() == R.id.error_tips_btn1) {
            new SettingsMenuHandler().checkPermissionOnStart(this.mContext);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimeout();
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    public void cancelTimeout() {
        if (this.timeoutTask != null) {
            this.timeoutTask.cancel();
            this.timeoutTask = null;
        }
    }

    public void startTimeout() {
        try {
            this.timeoutTask = new TimerTask() {
                @Override
                public void run() {
                    NetworkActivity.this.handler.sendEmptyMessage(1);
                }
            };
            this.timer.schedule(this.timeoutTask, 20000L);
        } catch (Exception e) {
        }
    }

    public final void measureLatency() {
        final long start = System.currentTimeMillis();
        final JSONArray roundResults = this.results;
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(StringDecoder.decode("", "")).openConnection();
                    connection.setRequestMethod(StringDecoder.decode("", ""));
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(8000);
                    connection.connect();
                    Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + connection.getResponseCode());
                    long end = System.currentTimeMillis() - start;
                    JSONObject protocol = new JSONObject();
                    protocol.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    protocol.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    protocol.put(StringDecoder.decode("", ""), end);
                    Log.d(NetworkActivity.this.tag, StringDecoder.decode("", "") + connection.getResponseCode() + StringDecoder.decode("", "") + end);
                    if (connection.getResponseCode() < 200 || connection.getResponseCode() >= 300) {
                        protocol.put(StringDecoder.decode("", ""), connection.getResponseCode());
                        protocol.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    } else {
                        protocol.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        protocol.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    }
                    roundResults.put(protocol);
                    connection.disconnect();
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    connection.disconnect();
                } catch (IOException e2) {
                    e2.printStackTrace();
                    connection.disconnect();
                } catch (JSONException e3) {
                    e3.printStackTrace();
                    connection.disconnect();
                } catch (Throwable th) {
                    connection.disconnect();
                    throw th;
                }
            }
        }).start();
    }

    public final void requestNetworkInfo() {
        if (this.accountApi == null) {
            this.accountApi = new AccountApi();
        }
        this.accountApi.fetchStatus(this.mContext, new RequestCallback() {
            @Override
            public void onSuccess(Object t) {
                try {
                    if (JsonUtils.isWrappedJson(t.toString())) {
                        JSONObject jsonObject = new JSONObject(t.toString());
                        String mResult = jsonObject.optString(StringDecoder.decode("", ""));
                        Log.d(NetworkActivity.this.tag, StringDecoder.decode("", "") + mResult + StringDecoder.decode("", "") + t);
                        if (mResult.equals(StringDecoder.decode("", ""))) {
                            JSONObject data = jsonObject.optJSONObject(StringDecoder.decode("", ""));
                            NetworkActivity.this.showResult(data);
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(String errorCode, String errorInfo) {
                Log.d(NetworkActivity.this.tag, StringDecoder.decode("", "") + errorCode + StringDecoder.decode("", "") + errorInfo);
            }
        });
    }

    public final void checkUrls(JSONArray urlAry, String category) {
        // Picks the path appended to each base URL of this category
        String urlSuffix;
        if (category.equals(StringDecoder.decode("", ""))) {
            urlSuffix = StringDecoder.decode("", "");
        } else if (category.equals(StringDecoder.decode("", ""))) {
            urlSuffix = StringDecoder.decode("", "");
        } else if (category.equals(StringDecoder.decode("", ""))
                || category.equals(StringDecoder.decode("", ""))
                || category.equals(StringDecoder.decode("", ""))
                || category.equals(StringDecoder.decode("", ""))) {
            urlSuffix = StringDecoder.decode("", "");
        } else if (category.equals(StringDecoder.decode("", ""))
                || category.equals(StringDecoder.decode("", ""))
                || category.equals(StringDecoder.decode("", ""))
                || category.equals(StringDecoder.decode("", ""))
                || category.equals(StringDecoder.decode("", ""))) {
            urlSuffix = StringDecoder.decode("", "");
        } else if (category.equals(StringDecoder.decode("", ""))) {
            urlSuffix = StringDecoder.decode("", "");
        } else {
            urlSuffix = "";
        }
        final JSONArray roundResults = this.results;
        int i2 = 0;
        while (i2 < urlAry.length()) {
            try {
                final String urlStr = urlAry.optString(i2);
                String mUrl = urlStr + urlSuffix;
                final long start = System.currentTimeMillis();
                final JSONObject protocol = new JSONObject();
                protocol.put(StringDecoder.decode("", ""), category);
                protocol.put(StringDecoder.decode("", ""), urlStr);
                final int index = i2;
                ApiClient.getInstance(MainApplication.getApp()).getWithQuery(mUrl, new HashMap<String, String>(), AccountApi.getToken(), new RequestCallback() {
                    @Override
                    public void onSuccess(Object t) {
                        if (roundResults != NetworkActivity.this.results) {
                            return;
                        }
                        String response = (String) t;
                        long end = System.currentTimeMillis() - start;
                        try {
                            if (JsonUtils.isWrappedJson(t.toString())) {
                                String mResult = new JSONObject(t.toString()).optString(StringDecoder.decode("", ""));
                                Log.d(NetworkActivity.this.tag, StringDecoder.decode("", "") + mResult + StringDecoder.decode("", "") + urlStr + StringDecoder.decode("", "") + urlSuffix + StringDecoder.decode("", "") + response + StringDecoder.decode("", "") + end);
                                protocol.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                if (!mResult.equals(StringDecoder.decode("", "")) && !mResult.equals(StringDecoder.decode("", "")) && !mResult.equals(StringDecoder.decode("", ""))) {
                                    protocol.put(StringDecoder.decode("", ""), mResult);
                                    NetworkActivity.this.allSuccess = false;
                                } else {
                                    protocol.put(StringDecoder.decode("", ""), mResult);
                                    NetworkActivity.this.successMap.put(category, true);
                                    if (!NetworkActivity.this.savedIndexMap.containsKey(category)) {
                                        Log.d(NetworkActivity.this.tag, StringDecoder.decode("", "") + category + StringDecoder.decode("", "") + urlStr + StringDecoder.decode("", "") + index);
                                        GTConfig.instance().setIntValue(category, index);
                                        NetworkActivity.this.savedIndexMap.put(category, true);
                                    }
                                }
                            } else {
                                protocol.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                protocol.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                NetworkActivity.this.allSuccess = false;
                            }
                            protocol.put(StringDecoder.decode("", ""), end);
                        } catch (Exception e) {
                        }
                        NetworkActivity.this.collectResult(protocol);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorInfo) {
                        if (roundResults != NetworkActivity.this.results) {
                            return;
                        }
                        long end = System.currentTimeMillis() - start;
                        if (errorCode.equals(StringDecoder.decode("", "")) || errorCode.equals(StringDecoder.decode("", "")) || errorCode.equals(StringDecoder.decode("", ""))) {
                            errorCode = StringDecoder.decode("", "");
                        }
                        try {
                            protocol.put(StringDecoder.decode("", ""), errorCode);
                            protocol.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            protocol.put(StringDecoder.decode("", ""), end);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        NetworkActivity.this.allSuccess = false;
                        NetworkActivity.this.collectResult(protocol);
                        Log.d(NetworkActivity.this.tag, StringDecoder.decode("", "") + category + StringDecoder.decode("", "") + urlStr + StringDecoder.decode("", "") + urlSuffix + StringDecoder.decode("", "") + errorCode + StringDecoder.decode("", "") + errorInfo + StringDecoder.decode("", "") + end);
                    }
                });
                i2++;
            } catch (JSONException jsonException) {
                throw new RuntimeException(jsonException);
            }
        }
    }

    public final void resetState() {
        this.loadingView.setVisibility(0);
        this.resultLayout.setVisibility(8);
        this.resultFailLayout.setVisibility(8);
        this.timedOut = false;
        this.allSuccess = true;
        startTimeout();
        this.results = new JSONArray();
        this.successMap = new ConcurrentHashMap<>();
        this.savedIndexMap = new ConcurrentHashMap<>();
        this.totalCount = RemoteConfigManager.getInstance().mainUrls.length() + RemoteConfigManager.getInstance().bannerUrls.length() + RemoteConfigManager.getInstance().loginUrls.length() + RemoteConfigManager.getInstance().iconUrls.length() + RemoteConfigManager.getInstance().splashUrls.length() + RemoteConfigManager.getInstance().popupUrls.length() + RemoteConfigManager.getInstance().shareUrls.length() + RemoteConfigManager.getInstance().rewardUrls.length() + RemoteConfigManager.getInstance().payUrls.length() + RemoteConfigManager.getInstance().adUrls.length() + RemoteConfigManager.getInstance().searchUrls.length() + RemoteConfigManager.getInstance().helpUrls.length();
        this.finishedCount = 0;
        this.successMap.put(StringDecoder.decode("", ""), false);
        this.successMap.put(StringDecoder.decode("", ""), false);
        this.successMap.put(StringDecoder.decode("", ""), false);
        this.successMap.put(StringDecoder.decode("", ""), false);
        this.successMap.put(StringDecoder.decode("", ""), false);
        this.successMap.put(StringDecoder.decode("", ""), false);
        this.successMap.put(StringDecoder.decode("", ""), false);
        this.successMap.put(StringDecoder.decode("", ""), false);
        this.successMap.put(StringDecoder.decode("", ""), false);
        this.successMap.put(StringDecoder.decode("", ""), false);
        this.successMap.put(StringDecoder.decode("", ""), false);
        this.successMap.put(StringDecoder.decode("", ""), false);
        checkUrls(RemoteConfigManager.getInstance().mainUrls, StringDecoder.decode("", ""));
        checkUrls(RemoteConfigManager.getInstance().bannerUrls, StringDecoder.decode("", ""));
        checkUrls(RemoteConfigManager.getInstance().loginUrls, StringDecoder.decode("", ""));
        checkUrls(RemoteConfigManager.getInstance().iconUrls, StringDecoder.decode("", ""));
        checkUrls(RemoteConfigManager.getInstance().splashUrls, StringDecoder.decode("", ""));
        checkUrls(RemoteConfigManager.getInstance().popupUrls, StringDecoder.decode("", ""));
        checkUrls(RemoteConfigManager.getInstance().shareUrls, StringDecoder.decode("", ""));
        checkUrls(RemoteConfigManager.getInstance().rewardUrls, StringDecoder.decode("", ""));
        checkUrls(RemoteConfigManager.getInstance().payUrls, StringDecoder.decode("", ""));
        checkUrls(RemoteConfigManager.getInstance().adUrls, StringDecoder.decode("", ""));
        checkUrls(RemoteConfigManager.getInstance().searchUrls, StringDecoder.decode("", ""));
        checkUrls(RemoteConfigManager.getInstance().helpUrls, StringDecoder.decode("", ""));
    }

    public final void showResult(JSONObject data) {
        if (this.allSuccess) {
            this.statusText = MainApplication.getAppString(R.string.app_network_status3);
            this.titleView7.setTextColor(getResources().getColor(R.color.color_chart_a));
            this.tipsView.setTextColor(getResources().getColor(R.color.color_b));
            this.tipsView.setText(MainApplication.getAppString(R.string.app_network_ok_tips1));
            this.tipsView.setBackgroundColor(getResources().getColor(R.color.color_ECFCD7));
        } else if (this.successMap.get(StringDecoder.decode("", "")).booleanValue()
                && this.successMap.get(StringDecoder.decode("", "")).booleanValue()
                && this.successMap.get(StringDecoder.decode("", "")).booleanValue()
                && this.successMap.get(StringDecoder.decode("", "")).booleanValue()
                && this.successMap.get(StringDecoder.decode("", "")).booleanValue()
                && this.successMap.get(StringDecoder.decode("", "")).booleanValue()
                && this.successMap.get(StringDecoder.decode("", "")).booleanValue()
                && this.successMap.get(StringDecoder.decode("", "")).booleanValue()
                && this.successMap.get(StringDecoder.decode("", "")).booleanValue()
                && this.successMap.get(StringDecoder.decode("", "")).booleanValue()
                && this.successMap.get(StringDecoder.decode("", "")).booleanValue()
                && this.successMap.get(StringDecoder.decode("", "")).booleanValue()) {
            this.statusText = MainApplication.getAppString(R.string.app_network_status2);
            this.titleView7.setTextColor(getResources().getColor(R.color.color_chart_a));
            this.tipsView.setTextColor(getResources().getColor(R.color.color_b));
            this.tipsView.setText(MainApplication.getAppString(R.string.app_network_ok_tips1));
            this.tipsView.setBackgroundColor(getResources().getColor(R.color.color_ECFCD7));
        } else {
            this.statusText = MainApplication.getAppString(R.string.app_network_status1);
            this.titleView7.setTextColor(getResources().getColor(R.color.color_chart_b));
            this.tipsView.setTextColor(getResources().getColor(R.color.color_e));
            this.tipsView.setText(MainApplication.getAppString(R.string.app_network_ok_tips2));
            this.tipsView.setBackgroundColor(getResources().getColor(R.color.color_p));
        }
        this.titleView7.setText(MainApplication.getAppString(R.string.app_network_status, this.statusText));
        cancelTimeout();
        this.titleView3.setText(data.optString(StringDecoder.decode("", "")));
        this.titleView4.setText(data.optString(StringDecoder.decode("", "")));
        this.titleView6.setText(data.optString(StringDecoder.decode("", "")));
        this.loadingView.setVisibility(8);
        this.resultLayout.setVisibility(0);
        RxBus.getInstance().post(StringDecoder.decode("", ""), new Bundle());
    }

    @Override
    public void showLoading() {
        if (this.signInButton != null) {
            this.signInButton.setText(MainApplication.getAppString(R.string.app_network_btn2));
            this.signInButton.setBackgroundResource(R.drawable.common_big_btn_bg_untext);
            this.signInButton.setClickable(false);
        }
    }

    @Override
    public void hideLoading() {
        if (this.signInButton != null) {
            this.signInButton.setText(MainApplication.getAppString(R.string.app_network_btn1));
            this.signInButton.setBackgroundResource(R.drawable.common_big_btn_bg);
            this.signInButton.setClickable(true);
        }
    }

    public final void submit() {
        if (this.accountApi == null) {
            this.accountApi = new AccountApi();
        }
        showLoading();
        this.accountApi.submitUserData(this.mContext, this.statusText, this.results, new RequestCallback() {
            @Override
            public void onSuccess(Object t) {
                NetworkActivity.this.hideLoading();
                Log.d(NetworkActivity.this.tag, StringDecoder.decode("", "") + t.toString());
                try {
                    if (JsonUtils.isWrappedJson(t.toString())) {
                        String mResult = new JSONObject(t.toString()).optString(StringDecoder.decode("", ""));
                        Log.d(NetworkActivity.this.tag, StringDecoder.decode("", "") + mResult);
                        if (mResult.equals(StringDecoder.decode("", ""))) {
                            NetworkActivity.this.showNetworkDialog(1);
                        } else if (mResult.equals(StringDecoder.decode("", ""))) {
                            NetworkActivity.this.showNetworkDialog(2);
                        } else {
                            NetworkActivity.this.showNetworkDialog(3);
                        }
                    } else {
                        NetworkActivity.this.showNetworkDialog(3);
                    }
                } catch (Exception e) {
                    NetworkActivity.this.showNetworkDialog(3);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorInfo) {
                NetworkActivity.this.hideLoading();
                if (errorCode.equals(StringDecoder.decode("", ""))) {
                    NetworkActivity.this.showNetworkDialog(2);
                } else {
                    NetworkActivity.this.showNetworkDialog(3);
                }
                Log.d(NetworkActivity.this.tag, StringDecoder.decode("", "") + errorCode + StringDecoder.decode("", "") + errorInfo);
            }
        });
    }

    public final void showNetworkDialog(int type) {
        if (type == 1) {
            BaseDialog dialog = app.dialog6.ActionDialog.createSimple(this, "", MainApplication.getAppString(R.string.app_network_tips1), MainApplication.getAppString(R.string.btn_ok));
            dialog.setClickListener(new DialogClickListener() {
                @Override
                public void onClick(int result) {
                    NetworkActivity.this.finish();
                }
            });
            dialog.show();
        } else if (type == 2) {
            BaseDialog dialog2 = app.dialog6.ActionDialog.createSimple(this, "", MainApplication.getAppString(R.string.app_network_tips3), MainApplication.getAppString(R.string.btn_ok));
            dialog2.setClickListener(new DialogClickListener() {
                @Override
                public void onClick(int result) {
                    NetworkActivity.this.finish();
                }
            });
            dialog2.show();
        } else {
            ActionDialog.createDialog(this, "", MainApplication.getAppString(R.string.app_network_tips2), MainApplication.getAppString(R.string.btn_again_sbumit), MainApplication.getAppString(R.string.dialog_to_btn_contact_2), new DialogClickListener() {
                @Override
                public void onClick(int result) {
                    if (result == R.id.action_btn_pos) {
                        NetworkActivity.this.submit();
                    } else {
                        new SettingsMenuHandler().checkPermissionOnStart(NetworkActivity.this.mContext);
                    }
                }
            }).show();
        }
    }

    public final void collectResult(JSONObject resultData) {
        if (!this.timedOut) {
            this.results.put(resultData);
            this.finishedCount = this.results.length();
            if (this.finishedCount >= this.totalCount) {
                measureLatency();
                requestNetworkInfo();
                RemoteConfigManager.getInstance().loadIntSettings();
                return;
            }
            this.loadingView.setText(MainApplication.getAppString(R.string.app_network_loading, ((this.finishedCount * 100) / this.totalCount) + "", StringDecoder.decode("", "")));
        }
    }
}
