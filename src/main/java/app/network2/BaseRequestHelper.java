package app.network2;

import am.investigator.back.okay.TownCutActivity;

import android.app.Activity;
import android.content.Context;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.base.common.TipsDialog;
import com.google.gson.Gson;
import com.libs.base.AppActivities;

import app.account.AccountApi;
import app.analytics.RxBus;
import app.base4.BaseActivity;
import app.batch.ChunkBatch;
import app.cache.ObjectStore;
import app.chat.ChatManager;
import app.config2.ConfigManager;
import app.config2.RequestCallback;
import app.config2.ResultCallback;
import app.config2.UploadCursor;
import app.json.JsonUtils;
import app.login.LoginPresenter;
import app.prefs2.PrefStore;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import data.cache.ListCache;
import lorbeto.DeviceUtils;
import engine.bridge.EngineBridge;
import cache2.RecordCache;
import log.AppLog;
import widget.common.DialogClickListener;

import hyh.ph.bn.R;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;
import sea.scared.luck.city.BaseResponse;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

public abstract class BaseRequestHelper {

    public static Gson gson = new Gson();
    public static String TAG = StringDecoder.decode("", "");
    public static boolean isLoginDialogShowing = false;

    public static void clearSession(Context context, boolean jumpLogin, boolean resetFragment) {
        DeviceUtils.clearWebCookies();
        GTConfig.instance().setAccountType(0);
        GTConfig.instance().mLastAccountType = 0;
        GTConfig.instance().mCurLoginPhone = "";

        GTConfig.instance().mCurName = "";
        GTConfig.instance().mCurGroupName = "";
        GTConfig.instance().mUserPwd = "";
        GTConfig.instance().mCurRealName = "";
        GTConfig.instance().isHasAuth = false;
        GTConfig.instance().mHasDeposit = false;
        GTConfig.instance().mHasTrade = false;
        GTConfig.instance().isLoadingAccountStatu = false;

        ListCache.getInstance().clearCabinets();
        ListCache.getInstance().resetAll();
        ListCache.getInstance().initStreams();
        EngineBridge.getInstance().flush();

        RxBus.getInstance().post(StringDecoder.decode("", ""), false);
        RxBus.getInstance().post(StringDecoder.decode("", ""), new ParamBundle());

        if (resetFragment) {
            TownCutActivity townCutActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
            if (townCutActivity != null) {
                townCutActivity.switchFragment("");
            }
        }

        RecordCache.getInstance().clearAll();
        if (!jumpLogin) {
            new LoginPresenter((Activity) context).resetLogin();
        } else {
            EngineBridge.getInstance().initDatabase(true);
        }

        GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), false);
        GTConfig.instance().setJpushAliasAndTags(null);

        AccountApi.clearSession();

        ChatManager.getInstance().release();
        PrefStore.setFlag(context, false);
    }

    public <T> Call request(final String tag, final boolean isLogined, final Context context, final String url,
                            final String postData, final RequestCallback<T> callback) {

        AppLog.logInfo(TAG, url);

        new UploadCursor(tag, isLogined).submitStrings(context, url, postData, AccountApi.getToken(), new RequestCallback() {
            @Override
            public void onSuccess(Object obj) {
                try {
                    AppLog.logInfo(TAG, StringDecoder.decode("", "") + obj.toString());
                    BaseResponse result = gson.fromJson(obj.toString(), BaseResponse.class);
                    if (result.code.equals(StringDecoder.decode("", ""))) {
                        callback.onSuccess((T) obj);
                    } else if (result.code.equals(StringDecoder.decode("", ""))) {
                        AccountApi.clearSession();
                        callback.onFailure(result.code, StringDecoder.decode("", ""));
                    } else if (result.code.equals(StringDecoder.decode("", "")) || result.code.equals(StringDecoder.decode("", ""))) {
                        callback.onFailure(result.code, result.msg + StringDecoder.decode("", "") + result.code + StringDecoder.decode("", ""));
                        if (ConfigManager.getInstance().isTrackingEnabled()) {
                            Activity topActivity = (BaseActivity) AppActivities.getSingleton().currentActivity();

                            if (topActivity != null && !topActivity.isFinishing()) {
                                showLockDialog(topActivity);
                            }
                        } else {
                            RxBus.getInstance().post(StringDecoder.decode("",""), result.code);
                            Activity topActivity = AppActivities.getSingleton().currentActivity();
                            if (topActivity != null && !topActivity.isFinishing() && !topActivity.isDestroyed()) {
                                showLockDialog(topActivity);
                            }
                        }
                    } else { // 其他错误
                        callback.onFailure(result.code, result.msg + StringDecoder.decode("", "") + result.code + StringDecoder.decode("", ""));
                    }
                } catch (Exception e) {
                    callback.onFailure(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                callback.onFailure(errorCode, errorMsg);
            }
        });

        return null;
    }


    public <T> Call requestWithParams(final String tag, final boolean isLogined, final Context context, final String url,
                                      final String postData, final HashMap<String, String> postDataMap, final RequestCallback<T> callback) {
        AppLog.logInfo(TAG, url);
        if (isLogined && GTConfig.instance().getAccountType() == 2) {
            return null;
        }
        new UploadCursor(tag, isLogined).submitWithKeys(context, url, postData, postDataMap, AccountApi.getToken(), new RequestCallback() {
            @Override
            public void onSuccess(Object obj) {
                try {
                    AppLog.logInfo(TAG, StringDecoder.decode("", "") + obj.toString());
                    BaseResponse result = gson.fromJson(obj.toString(), BaseResponse.class);
                    if (result.code.equals(StringDecoder.decode("", ""))) {
                        callback.onSuccess((T) obj);
                    } else if (result.code.equals(StringDecoder.decode("", ""))) {
                        AccountApi.clearSession();
                        callback.onFailure(result.code, StringDecoder.decode("", ""));
                    } else if (result.code.equals(StringDecoder.decode("", "")) || result.code.equals(StringDecoder.decode("", ""))) {
                        callback.onFailure(result.code, result.msg + StringDecoder.decode("", "") + result.code + StringDecoder.decode("", ""));
                        if (ConfigManager.getInstance().isTrackingEnabled()) {
                            Activity topActivity = (BaseActivity) AppActivities.getSingleton().currentActivity();

                            if (topActivity != null && !topActivity.isFinishing()) {
                                showLockDialog(topActivity);
                            }
                        } else {
                            RxBus.getInstance().post(StringDecoder.decode("", ""), result.code);
                            Activity topActivity = AppActivities.getSingleton().currentActivity();
                            if (topActivity != null && !topActivity.isFinishing() && !topActivity.isDestroyed()) {
                                showLockDialog(topActivity);
                            }
                        }
                    } else { // 其他错误
                        callback.onFailure(result.code, result.msg + StringDecoder.decode("", "") + result.code + StringDecoder.decode("", ""));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                callback.onFailure(errorCode, errorMsg);
            }
        });
        return null;
    }

    /**
     * Hands the callback the answer (its text) as the caller reads it: the answer as a JSONObject, its value as a Boolean
     * or a String, its list as a JSONArray or as a ChunkBatch. An answer that does not read so is a failure.
     */
    public static RequestCallback answerAs(final Class<?> type, final ResultCallback callback) {
        return new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                try {
                    JSONObject json = new JSONObject(String.valueOf(data));
                    Object value = type == JSONObject.class ? json : type == Boolean.class ? json.getBoolean(StringDecoder.decode("", ""))
                            : type == String.class ? json.getString(StringDecoder.decode("", "")) : json.getJSONArray(StringDecoder.decode("", ""));
                    if (type == ChunkBatch.class) {
                        ChunkBatch batch = new ChunkBatch();
                        JsonUtils.addJsonValues(batch, value);
                        value = batch;
                    }
                    callback.onSuccess(value);
                } catch (Exception e) {
                    callback.onFailure(StringDecoder.decode("", ""), e.toString());
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                callback.onFailure(code, msg);
            }
        };
    }

    public TipsDialog dialog;

    public void showLockDialog(final Context context) {
        if (dialog == null) {
            TipsDialog.TipsDialogBuilder builder = new TipsDialog.TipsDialogBuilder().setCloseVisible(false);
            builder.setTitle(MainApplication.getAppString(R.string.password_lock));
            builder.setButton1Text(MainApplication.getAppString(R.string.user_unlock));
            dialog = builder.create(context);
            dialog.setClickListener(new DialogClickListener() {
                @Override
                public void onClick(int resId) {
                    if (resId == R.id.tv_dialog_btn1) {
                        isLoginDialogShowing = false;
                        dialog.dismiss();
                        BaseRequestHelper.logout(context, false);
                        ActivityManager.showForgetPwd((Activity) context, true);
                    }
                }
            });
        }
        if (!dialog.isShowing() && !isLoginDialogShowing) {
            isLoginDialogShowing = true;
            dialog.show();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }



    public static void logout(Context context, boolean jumpLogin) {
        clearSession(context, jumpLogin, true);
    }

    /**
     * 通用不需要验证的网络请求处理
     */
    public <T> Call requestWithParamsNoAuth(final String tag, final boolean isLogined, final Context context, final String url,
                                            final String postData, final HashMap<String, String> postDataMap, final RequestCallback callback) {
        new UploadCursor(tag, isLogined).postText(context, url, postDataMap, postData, new RequestCallback() {
            @Override
            public void onSuccess(Object obj) {
                try {
                    AppLog.logInfo(TAG, StringDecoder.decode("", "") + obj.toString());
                    BaseResponse result = gson.fromJson(obj.toString(), BaseResponse.class);
                    if (result.code.equals(StringDecoder.decode("", ""))) {
                        callback.onSuccess(obj);
                    } else if (result.code.equals(StringDecoder.decode("", ""))) {
                        AccountApi.clearSession();
                        callback.onFailure(result.code, StringDecoder.decode("", ""));
                    } else if (result.code.equals(StringDecoder.decode("", ""))) {
                        callback.onFailure(result.code, result.msg + StringDecoder.decode("", "") + result.code + StringDecoder.decode("", ""));
                        GTConfig.instance().setBooleanValue(GTConfig.instance().mCurLoginPhone + StringDecoder.decode("", ""), true);
                    } else { // 其他错误
                        callback.onFailure(result.code, result.msg + StringDecoder.decode("", "") + result.code + StringDecoder.decode("", ""));
                    }
                } catch (Exception e) {
                    callback.onFailure(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                callback.onFailure(errorCode, errorMsg);
            }
        });
        return null;
    }

}
