package app.update;

import am.minority.ultimately.responsible.EnvConfig;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.base.common.BuildConfig_;
import com.base.common.GTConfig;
import com.libs.base.AppActivities;

import european.investment.beautiful.his.FileVersionResponse;

import hyh.ph.bn.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.account.AccountApi;
import app.base3.BasePresenter;
import app.base4.BaseActivity;
import app.batch.ChunkBatch;
import app.callback.ResultCallback;
import app.channel.ChannelHelper;
import app.config2.ApiClient;
import app.config2.ConfigManager;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import upgrade.UpgradeDialog;
import app.strings.StringDecoder;
import log.AppLog;
import oe.HomeMenuHelper;
import view.clip.JsonFileStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;

public class UpdateChecker extends BasePresenter {

    public String logTag = StringDecoder.decode("", "");
    // Guards against overlapping version requests
    public static boolean isChecking = false;

    public HashMap params = new HashMap<>();
    public String requestJson = "";

    public ResultCallback callback;

    public UpdateChecker(ResultCallback callback) {
        super();
        this.callback = callback;
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    private void handleUrlList(JSONArray urls, String key, String dataType, ObservableEmitter<Void> emitter) throws Exception {
        if (urls == null || urls.length() <= 1) {
            GTConfig.instance().setIntValue(key, 0);
            emitter.onComplete();
            return;
        }

        // Only one data type gets an extra path appended to each URL
        String startUrl = dataType.equals(StringDecoder.decode("", ""))
                ? StringDecoder.decode("", "") : "";

        probeUrls(urls, startUrl, key, emitter);
    }

    public final boolean isArrayChanged(JSONArray oldArray, JSONArray newArray) {
        ChunkBatch oldItems = HomeMenuHelper.parseItems(oldArray);
        ChunkBatch newItems = HomeMenuHelper.parseItems(newArray);
        if (oldItems.getItemCount() != newItems.getItemCount()) {
            return true;
        }

        int oldCount = oldItems.getItemCount();
        for (int i = 0; i < oldCount; i++) {
            if (oldItems.getItem(i).getValue(StringDecoder.decode("", ""))
                    != newItems.getItem(i).getValue(StringDecoder.decode("", ""))) {
                return true;
            }
        }

        return false;
    }

    public final ObservableSource<Void> createCheckObservable(JSONArray urls, String dataType, String key) {
        Log.d(logTag, StringDecoder.decode("", "") + (urls == null ? 0 : urls.length()) + StringDecoder.decode("", "") + dataType);
        return Observable.create(emitter -> handleUrlList(urls, key, dataType, emitter));
    }

    public void checkUpdate(final Activity activity, final boolean showExitDialog) {
        Log.d(logTag, StringDecoder.decode("", ""));

        ArrayList<ObservableSource<Void>> observables = new ArrayList<>();
        observables.add(createCheckObservable(RemoteConfigManager.getInstance().mainUrls,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")));

        Observable.merge(observables)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Void v) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        Log.d(logTag, StringDecoder.decode("", ""));
                        RemoteConfigManager.getInstance().loadIntSettings();
                        requestVersionInfo(activity, showExitDialog);
                    }
                });
    }

    public final String replaceHost(String url1, String url2) {
        try {
            URL url = new URL(url1);
            String host1 = url.getHost();
            int port1 = url.getPort();

            String origin1;
            if (port1 != -1) {
                origin1 = url1.contains(StringDecoder.decode("", "")) ? StringDecoder.decode("", "") + host1 + StringDecoder.decode("", "") + port1 : StringDecoder.decode("", "") + host1 + StringDecoder.decode("", "") + port1;
            } else {
                origin1 = url1.contains(StringDecoder.decode("", "")) ? StringDecoder.decode("", "") + host1 : StringDecoder.decode("", "") + host1;
            }

            Log.i(logTag, StringDecoder.decode("", "") + origin1);

            URL url3 = new URL(url2);
            String host2 = url3.getHost();
            int port2 = url3.getPort();

            String origin2;
            if (port2 != -1) {
                origin2 = url2.contains(StringDecoder.decode("", "")) ? StringDecoder.decode("", "") + host2 + StringDecoder.decode("", "") + port2 : StringDecoder.decode("", "") + host2 + StringDecoder.decode("", "") + port2;
            } else {
                origin2 = url2.contains(StringDecoder.decode("", "")) ? StringDecoder.decode("", "") + host2 : StringDecoder.decode("", "") + host2;
            }

            Log.i(logTag, StringDecoder.decode("", "") + origin2);

            return url2.replace(origin2, origin1);
        } catch (MalformedURLException e) {
            return url2;
        }
    }

    public void fetchUpdateInfo(Activity activity, String configVersion, String fullUrl, boolean showExitDialog) {
        JSONArray oldBatchData = ConfigManager.getInstance().config.optJSONArray(StringDecoder.decode("", ""));

        ApiClient.getInstance(activity).getWithQuery(fullUrl, params, "", new RequestCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                try {
                    String responseData = data.toString().trim();
                    JSONObject dataObj = new JSONObject(responseData);
                    if (!dataObj.has(StringDecoder.decode("", ""))) {
                        Log.i(logTag, StringDecoder.decode("", ""));
                        callback.onResult(1, "");
                        return;
                    }

                    if (ConfigManager.getInstance().isTrackingEnabled() && !dataObj.optBoolean(StringDecoder.decode("", ""))) {
                        Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        callback.onResult(1, "");
                        return;
                    }

                    if (ConfigManager.getInstance().config.optInt(StringDecoder.decode("", "")) == dataObj.optInt(StringDecoder.decode("", ""))) {
                        GTConfig.instance().saveConfigVersion(configVersion);

                        JsonFileStore.saveInBaseDir(ConfigManager.getInstance().configsBaseUrl + BuildConfig_.getVersionCode(), responseData);

                        ConfigManager.getInstance().initConfigs();

                        Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                        boolean hasEmptyBatch = dataObj.optBoolean(StringDecoder.decode("", ""));
                        JSONArray newBatchData = dataObj.optJSONArray(StringDecoder.decode("", ""));

                        if (showExitDialog && hasEmptyBatch) {
                            showForceExitDialog();
                            if (MainApplication.getApp().mcPresenter != null) {
                                MainApplication.getApp().mcPresenter.release();
                                MainApplication.getApp().mcPresenter = null;
                            }
                            return;
                        }

                        if (isArrayChanged(oldBatchData, newBatchData) && GTConfig.instance().accountStatus == 3) {
                            showForceExitDialog();
                            if (MainApplication.getApp().mcPresenter != null) {
                                MainApplication.getApp().mcPresenter.release();
                                MainApplication.getApp().mcPresenter = null;
                            }
                            return;
                        }

                        callback.onError(1);
                    } else {
                        callback.onResult(1, "");
                    }
                } catch (Exception e) {
                    Log.d(logTag, StringDecoder.decode("", "") + e.getMessage());
                    callback.onResult(1, "");
                }
            }

            @Override
            public void onFailure(String msg, String details) {
                callback.onResult(1, "");
                AppLog.logDebug(logTag, StringDecoder.decode("", "") + details);
            }
        });
    }

    public void requestVersionInfo(final Activity activity, final boolean showExitDialog) {
        if (isChecking) {
            callback.onResult(1, "");
            return;
        }

        isChecking = true;

        try {
            int companyId = EnvConfig.getCompanyId();
            params.put(StringDecoder.decode("", ""), companyId == 10 ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
            params.put(StringDecoder.decode("", ""), ChannelHelper.uid);
            params.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            params.put(StringDecoder.decode("", ""), BuildConfig_.getVersionCode());
            params.put(StringDecoder.decode("", ""), StringDecoder.decode("", "") + companyId + StringDecoder.decode("", ""));

            params.put(StringDecoder.decode("", ""), ConfigManager.getInstance().config.optString(StringDecoder.decode("", "")));

            String phone = GTConfig.instance().getLoginPhone();
            params.put(StringDecoder.decode("", ""), phone);

            requestJson = gson.toJson(params);
            Log.i(logTag, StringDecoder.decode("", "") + requestJson);
        } catch (Exception e) {
            isChecking = false;
            callback.onResult(1, "");
        }

        String url = StringDecoder.decode("", "");
        String contactUrl = RemoteConfigManager.getInstance().currentFeedUrl + url;

        ApiClient.getInstance(activity).postSigned(contactUrl, requestJson, "", new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                try {
                    isChecking = false;
                    String dataStr = data.toString();
                    Log.i(logTag, StringDecoder.decode("", "") + dataStr);

                    FileVersionResponse vData = gson.fromJson(dataStr, FileVersionResponse.class);
                    FileVersionResponse.Data innerData = vData.getData();
                    String vCode = innerData.getVersion();
                    String vFilePath = innerData.getFilePath();
                    Log.i(logTag, GTConfig.instance().getConfigVersion() + StringDecoder.decode("", "") + vCode);
                    if (!TextUtils.isEmpty(vCode) && !GTConfig.instance().getConfigVersion().equals(vCode)) {
                        vFilePath = replaceHost(contactUrl, vFilePath);
                        Log.i(logTag, vFilePath);
                        fetchUpdateInfo(activity, vCode, vFilePath, showExitDialog);
                    } else {
                        callback.onResult(1, "");
                    }
                } catch (Exception e) {
                    callback.onResult(1, "");
                    Log.d(logTag, StringDecoder.decode("", "") + e.getMessage());
                }
            }

            @Override
            public void onFailure(String msg, String details) {
                Log.d(logTag, StringDecoder.decode("", "") + details);
                isChecking = false;
                callback.onResult(2, "");
            }
        });
    }

    // Requests every URL and stores the index of the first one that answers
    public final void probeUrls(JSONArray jsonArray, String urlType, String key, ObservableEmitter<Void> emitter) {
        AtomicBoolean completed = new AtomicBoolean(false);
        AtomicInteger failures = new AtomicInteger(0);

        for (int index = 0; index < jsonArray.length(); index++) {
            try {
                String url = jsonArray.getString(index) + urlType;

                final int currentIndex = index;

                ApiClient.getInstance(MainApplication.getApp()).getWithQuery(url, new HashMap<>(), AccountApi.getToken(), new RequestCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        if (!completed.get()) {
                            Log.d(logTag, StringDecoder.decode("", "") + key + StringDecoder.decode("", "") + currentIndex + StringDecoder.decode("", "") + url);
                            GTConfig.instance().setIntValue(key, currentIndex);
                            completed.set(true);
                            emitter.onComplete();
                        }
                    }

                    @Override
                    public void onFailure(String msg, String details) {
                        Log.d(logTag, StringDecoder.decode("", "") + url);
                        if (failures.incrementAndGet() == jsonArray.length() && completed.compareAndSet(false, true)) {
                            emitter.onComplete();
                        }
                    }
                });
            } catch (JSONException e) {
                Log.d(logTag, StringDecoder.decode("", "") + key);
                emitter.onComplete();
                throw new RuntimeException(e);
            }
        }
    }

    public void showForceExitDialog() {
        final Activity currentActivity = AppActivities.getSingleton().currentActivity();
        if (currentActivity instanceof BaseActivity) {
            final Activity activity = currentActivity;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BaseActivity baseActivity = (BaseActivity) activity;
                    final UpgradeDialog dialog = new UpgradeDialog(baseActivity, MainApplication.getAppString(R.string.dialog_exit_title), MainApplication.getAppString(R.string.dialog_exit_conntent), "", new Handler(), MainApplication.getAppString(R.string.dialog_exit_pos), true, new UpgradeDialog.UpgradeDialogListener() {
                        @Override
                        public void onUpgradeAction(int viewId) {
                            if (viewId == R.id.tv_instant_upgrade) {
                                PackageManager pm = activity.getPackageManager();
                                String pkg = activity.getPackageName();
                                Intent intent = pm.getLaunchIntentForPackage(pkg);
                                Intent relaunchIntent = Intent.makeRestartActivityTask(intent.getComponent());
                                activity.startActivity(relaunchIntent);
                                // 杀掉进程重启APP
                                Process.killProcess(Process.myPid());
                                System.exit(0);
                            }
                        }
                    });
                    // 打开弹框
                    if (!dialog.isShowing()) {
                        dialog.show();
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                    }
                }
            });
        }
    }
}
