package app.config2;

import am.minority.ultimately.responsible.EnvConfig;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.account.AccountApi;
import app.analytics.RxBus;
import app.json.JsonUtils;
import app.strings.StringDecoder;
import tracking.EventTracker;
import log.AppLog;
import view.clip.JsonFileStore;

import com.base.common.BuildConfig_;
import com.base.common.GTConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;

import tissue.project.strategy.married.GlobalConstants;

public class RemoteConfigManager {
    public static volatile RemoteConfigManager instance = null;

    public static final String keyLoginUrls = StringDecoder.decode("", "");
    public static final String keyBannerUrls = StringDecoder.decode("", "");
    public static final String keyIconUrls = StringDecoder.decode("", "");
    public static final String keyShareUrls = StringDecoder.decode("", "");
    public static final String keySplashUrls = StringDecoder.decode("", "");
    public static final String keyPopupUrls = StringDecoder.decode("", "");
    public static final String keyPayUrls = StringDecoder.decode("", "");
    public static final String keyMainUrls = StringDecoder.decode("", "");
    public static final String keyRewardUrls = StringDecoder.decode("", "");
    public static final String keyAdUrls = StringDecoder.decode("", "");
    public static final String keySearchUrls = StringDecoder.decode("", "");
    public static final String keyHelpUrls = StringDecoder.decode("", "");
    public static final String keyFeedUrls = StringDecoder.decode("", "");

    public String assetsAddress = "";

    public JSONObject config;
    public String logTagMain = StringDecoder.decode("", "");
    public String logTagSub = StringDecoder.decode("", "");

    public JSONArray loginUrls;
    public JSONArray bannerUrls;
    public JSONArray iconUrls;
    public JSONArray shareUrls;
    public JSONArray splashUrls;
    public JSONArray popupUrls;
    public JSONArray payUrls;
    public JSONArray mainUrls;
    public JSONArray rewardUrls;
    public JSONArray adUrls;
    public JSONArray searchUrls;
    public JSONArray helpUrls;
    public JSONArray feedUrls;

    public String configJson = "";

    public String misUrl = "";

    public String currentMainUrl = "";
    public String currentLoginUrl = "";
    public String currentBannerUrl = "";
    public String currentIconUrl = "";
    public String currentSplashUrl = "";
    public String currentPopupUrl = "";
    public String currentShareUrl = "";
    public String currentPayUrl = "";
    public String currentRewardUrl = "";
    public String currentAdUrl = "";
    public String currentSearchUrl = "";
    public String currentHelpUrl = "";
    public String currentFeedUrl = "";

    // The addresses the screens name by letter (set in loadIntSettings): currentUrl/H the main address (network-error
    // hint, base of the H5 pages), G the ad address, I the login (account) address, J the main address again (I when
    // the account is real, J otherwise), K the pay address; getCurrentLUrl the help and getCurrentOUrl the icon address.
    public String currentUrl = "";
    public String currentGUrl = "";
    public String currentHUrl = "";
    public String currentIUrl = "";
    public String currentJUrl = "";
    public String currentKUrl = "";

    public int mainIndex = 0;
    public int bannerIndex = 0;
    public int iconIndex = 0;
    public int splashIndex = 0;
    public int popupIndex = 0;
    public int shareIndex = 0;
    public int loginIndex = 0;
    public int payIndex = 0;
    public int rewardIndex = 0;
    public int adIndex = 0;
    public int searchIndex = 0;
    public int helpIndex = 0;
    public int feedIndex = 0;

    public static RemoteConfigManager getInstance() {
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                RemoteConfigManager manager = instance;
                if (manager == null) {
                    manager = new RemoteConfigManager();
                }
                if (manager.config == null) {
                    long start = System.currentTimeMillis();
                    manager.loadConfig();
                    long cost = System.currentTimeMillis() - start;
                    AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", "") + cost);
                }
                instance = manager;
            }
        }
        return instance;
    }

    private void fetchAndSave(JSONArray array, String key, String suffix, ObservableEmitter<Void> emitter) throws Exception {
        // Nothing to probe: a missing or empty list or a single entry always uses index 0
        if (array == null || array.length() <= 1) {
            GTConfig.instance().setIntValue(key, 0);
            emitter.onComplete();
            return;
        }

        String configSuffix;
        if (suffix.equals(StringDecoder.decode("", ""))) {
            configSuffix = StringDecoder.decode("", "");
        } else if (suffix.equals(StringDecoder.decode("", ""))) {
            configSuffix = StringDecoder.decode("", "");
        } else if (suffix.equals(StringDecoder.decode("", ""))
                || suffix.equals(StringDecoder.decode("", ""))
                || suffix.equals(StringDecoder.decode("", ""))
                || suffix.equals(StringDecoder.decode("", ""))) {
            configSuffix = StringDecoder.decode("", "");
        } else if (suffix.equals(StringDecoder.decode("", ""))
                || suffix.equals(StringDecoder.decode("", ""))
                || suffix.equals(StringDecoder.decode("", ""))
                || suffix.equals(StringDecoder.decode("", ""))
                || suffix.equals(StringDecoder.decode("", ""))) {
            configSuffix = StringDecoder.decode("", "");
        } else if (suffix.equals(StringDecoder.decode("", ""))) {
            configSuffix = StringDecoder.decode("", "");
        } else {
            configSuffix = "";
        }

        downloadFiles(array, configSuffix, key, emitter);
    }

    public final void downloadFiles(JSONArray array, String configSuffix, String key, ObservableEmitter<Void> emitter) {
        AtomicBoolean completed = new AtomicBoolean(false);
        AtomicInteger failures = new AtomicInteger(0);

        // The first address that answers wins; its index is stored under the key
        for (int i = 0; i < array.length(); i++) {
            try {
                final String url = array.getString(i) + configSuffix;
                final int index = i;

                ApiClient.getInstance(MainApplication.getApp())
                        .getWithQuery(url, new HashMap<>(), AccountApi.getToken(), new RequestCallback() {
                            @Override
                            public void onSuccess(Object data) {
                                if (!completed.get()) {
                                    Log.d(logTagSub, StringDecoder.decode("", "") + key + StringDecoder.decode("", "") + index + StringDecoder.decode("", "") + url);
                                    GTConfig.instance().setIntValue(key, index);
                                    completed.set(true);
                                    emitter.onComplete();
                                }
                            }

                            @Override
                            public void onFailure(String status, String msg) {
                                Log.d(logTagSub, StringDecoder.decode("", "") + url);
                                if (failures.incrementAndGet() == array.length() && !completed.getAndSet(true)) {
                                    emitter.onComplete();
                                }
                            }
                        });
            } catch (JSONException e) {
                Log.d(logTagSub, StringDecoder.decode("", "") + key);
                emitter.onComplete();
                throw new RuntimeException(e);
            }
        }
    }

    public void updateConfig(String address, String configString, boolean forceSave) {
        boolean isUpdate = false;
        String existingAddress = GTConfig.instance().getConfigAddressVersion();

        EventTracker.getInstance().track(StringDecoder.decode("", "") + address + StringDecoder.decode("", "") + existingAddress, false, true);
        AppLog.logDebug(logTagMain, StringDecoder.decode("", "") + address + StringDecoder.decode("", "") + existingAddress);
        AppLog.logDebug(logTagMain, StringDecoder.decode("", "") + configString);

        if (!TextUtils.isEmpty(address) && !existingAddress.equals(address)) {
            try {
                JSONObject newConfig = new JSONObject(configString);
                String configType = config.optString(StringDecoder.decode("", ""));
                String newConfigType = newConfig.optString(StringDecoder.decode("", ""));

                if (configType.equals(newConfigType)) {
                    if (forceSave) {
                        // A full replacement is only accepted when every list is present
                        if (hasAllKeys(newConfig)) {
                            isUpdate = true;
                            JsonFileStore.saveInBaseDir(assetsAddress + BuildConfig_.getVersionCode(), configString);
                        }
                    } else {
                        // Merge: only lists already known in the current config are replaced
                        Iterator<String> keys = newConfig.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            AppLog.logDebug(logTagMain, StringDecoder.decode("", "") + key);
                            if (config.has(key)) {
                                JSONArray urls = newConfig.optJSONArray(key);
                                if (urls != null) {
                                    AppLog.logDebug(logTagMain, StringDecoder.decode("", "") + urls.optString(0));
                                    config.put(key, urls);
                                }
                            }
                        }
                        JsonFileStore.saveInBaseDir(assetsAddress + BuildConfig_.getVersionCode(), config.toString());
                        isUpdate = true;
                    }

                    if (isUpdate) {
                        GTConfig.instance().saveConfigAddressVersion(address);
                        loadConfig();
                        downloadAll();
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {
                                AppLog.logDebug(logTagMain, StringDecoder.decode("", ""));
                                RxBus.getInstance().post(StringDecoder.decode("", ""), new Bundle());
                            }
                        }, 1000L);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public final ObservableSource<Void> createDownloadObservable(JSONArray urls, String suffix, String key) {
        Log.d(logTagSub, StringDecoder.decode("", "") + lengthOf(urls) + StringDecoder.decode("", "") + suffix);
        return Observable.create(emitter -> fetchAndSave(urls, key, suffix, emitter));
    }

    public void downloadAll() {
        Log.d(logTagSub, StringDecoder.decode("", ""));

        List<ObservableSource<Void>> tasks = new ArrayList<>();
        tasks.add(createDownloadObservable(mainUrls, StringDecoder.decode("", ""), keyMainUrls));
        tasks.add(createDownloadObservable(bannerUrls, StringDecoder.decode("", ""), keyBannerUrls));
        tasks.add(createDownloadObservable(iconUrls, StringDecoder.decode("", ""), keyIconUrls));
        tasks.add(createDownloadObservable(splashUrls, StringDecoder.decode("", ""), keySplashUrls));
        tasks.add(createDownloadObservable(popupUrls, StringDecoder.decode("", ""), keyPopupUrls));
        tasks.add(createDownloadObservable(shareUrls, StringDecoder.decode("", ""), keyShareUrls));
        tasks.add(createDownloadObservable(loginUrls, StringDecoder.decode("", ""), keyLoginUrls));
        tasks.add(createDownloadObservable(payUrls, StringDecoder.decode("", ""), keyPayUrls));
        tasks.add(createDownloadObservable(rewardUrls, StringDecoder.decode("", ""), keyRewardUrls));
        tasks.add(createDownloadObservable(adUrls, StringDecoder.decode("", ""), keyAdUrls));
        tasks.add(createDownloadObservable(searchUrls, StringDecoder.decode("", ""), keySearchUrls));
        tasks.add(createDownloadObservable(helpUrls, StringDecoder.decode("", ""), keyHelpUrls));

        Observable.merge(tasks)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(Void aVoid) {}

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onComplete() {
                        Log.d(logTagSub, StringDecoder.decode("", ""));
                        loadIntSettings();
                    }
                });
    }

    public final String optStringAt(JSONArray array, int index) {
        if (array == null || array.length() <= 0) {
            return "";
        }

        int length = array.length();
        if (index < 0 || index >= length) {
            index = 0;
        }

        return array.optString(index);
    }

    public String getAssetsAddress() {
        String envModel = BuildConfig_.getENV();
        if (envModel.hashCode() == 115560) {
            if (envModel.equals(StringDecoder.decode("", ""))) {
                return GlobalConstants.ASSETS_ADDRESS_UAT;
            }
            return GlobalConstants.ASSETS_ADDRESS_PRD;
        }
        return GlobalConstants.ASSETS_ADDRESS_PRD;
    }

    public final String loadConfigJson() {
        String result;
        if (EnvConfig.getUpdateConfigSwitch() && !MainApplication.getApp().isUseLocalConfig()) {
            AppLog.logError(logTagMain, StringDecoder.decode("", ""));
            result = JsonFileStore.readInBaseDir(assetsAddress + BuildConfig_.getVersionCode()).trim();
            if (result.length() < 1 || !JsonUtils.isWrappedJson(result)) {
                AppLog.logError(logTagMain, StringDecoder.decode("", ""));
                result = JsonFileStore.loadJson(assetsAddress);
            }
        } else {
            AppLog.logError(logTagMain, StringDecoder.decode("", ""));
            result = JsonFileStore.loadJson(assetsAddress);
        }
        return result;
    }

    public final JSONArray getArrayByKey(String key) {
        if (config != null && config.has(key)) {
            return config.optJSONArray(key);
        } else {
            return null;
        }
    }

    public String getFeedUrl(int index) {
        String url = optStringAt(feedUrls, index);
        if (!url.endsWith(StringDecoder.decode("", ""))) {
            url += StringDecoder.decode("", "");
        }
        Log.d(logTagMain, StringDecoder.decode("", "") + url + StringDecoder.decode("", "") + index);
        return url;
    }

    public String getPayUrl(int index) {
        String url = optStringAt(payUrls, index);
        if (!url.endsWith(StringDecoder.decode("", ""))) {
            url += StringDecoder.decode("", "");
        }
        Log.d(logTagMain, StringDecoder.decode("", "") + url + StringDecoder.decode("", "") + index);
        return url;
    }

    public String getMainUrl(int index) {
        String url = optStringAt(mainUrls, index);
        if (!url.endsWith(StringDecoder.decode("", ""))) {
            url += StringDecoder.decode("", "");
        }
        Log.d(logTagMain, StringDecoder.decode("", "") + url + StringDecoder.decode("", "") + index);
        return url;
    }

    public String getShareUrl(int index) {
        String url = optStringAt(shareUrls, index);
        if (!url.endsWith(StringDecoder.decode("", ""))) {
            url += StringDecoder.decode("", "");
        }
        Log.d(logTagMain, StringDecoder.decode("", "") + url + StringDecoder.decode("", "") + index);
        return url;
    }

    public String getLoginUrl(int index) {
        String url = optStringAt(loginUrls, index);
        if (!url.endsWith(StringDecoder.decode("", ""))) {
            url += StringDecoder.decode("", "");
        }
        Log.d(logTagMain, StringDecoder.decode("", "") + url + StringDecoder.decode("", "") + index);
        return url;
    }

    public String getHelpUrl(int index) {
        String url = optStringAt(helpUrls, index);
        if (!url.endsWith(StringDecoder.decode("", ""))) {
            url += StringDecoder.decode("", "");
        }
        Log.d(logTagMain, StringDecoder.decode("", "") + url + StringDecoder.decode("", "") + index);
        return url;
    }

    public String getBannerUrl(int index) {
        String url = optStringAt(bannerUrls, index);
        if (!url.endsWith(StringDecoder.decode("", ""))) {
            url += StringDecoder.decode("", "");
        }
        Log.d(logTagMain, StringDecoder.decode("", "") + url + StringDecoder.decode("", "") + index);
        return url;
    }

    public String getIconUrl(int index) {
        String url = optStringAt(iconUrls, index);
        if (!url.endsWith(StringDecoder.decode("", ""))) {
            url += StringDecoder.decode("", "");
        }
        Log.d(logTagMain, StringDecoder.decode("", "") + url + StringDecoder.decode("", "") + index);
        return url;
    }

    public String getRewardUrl(int index) {
        String url = optStringAt(rewardUrls, index);
        if (!url.endsWith(StringDecoder.decode("", ""))) {
            url += StringDecoder.decode("", "");
        }
        Log.d(logTagMain, StringDecoder.decode("", "") + url + StringDecoder.decode("", "") + index);
        return url;
    }

    public String getPopupUrl(int index) {
        String url = optStringAt(popupUrls, index);
        if (!url.endsWith(StringDecoder.decode("", ""))) {
            url += StringDecoder.decode("", "");
        }
        Log.d(logTagMain, StringDecoder.decode("", "") + url + StringDecoder.decode("", "") + index);
        return url;
    }

    public String getSplashUrl(int index) {
        String url = optStringAt(splashUrls, index);
        if (!url.endsWith(StringDecoder.decode("", ""))) {
            url += StringDecoder.decode("", "");
        }
        Log.d(logTagMain, StringDecoder.decode("", "") + url + StringDecoder.decode("", "") + index);
        return url;
    }

    public void loadConfig() {
        try {
            assetsAddress = getAssetsAddress();
            configJson = loadConfigJson();

            System.currentTimeMillis();
            System.currentTimeMillis();
            AppLog.logInfo(logTagMain, StringDecoder.decode("", "") + configJson);
            config = new JSONObject(configJson);
            parseUrlArrays();
            misUrl = config.optString(StringDecoder.decode("", ""));
        } catch (Exception e) {
            config = new JSONObject();
        }
    }

    public void loadIntSettings() {
        loginIndex = GTConfig.instance().getIntValue(keyLoginUrls, 0);
        bannerIndex = GTConfig.instance().getIntValue(keyBannerUrls, 0);
        iconIndex = GTConfig.instance().getIntValue(keyIconUrls, 0);
        shareIndex = GTConfig.instance().getIntValue(keyShareUrls, 0);
        splashIndex = GTConfig.instance().getIntValue(keySplashUrls, 0);
        popupIndex = GTConfig.instance().getIntValue(keyPopupUrls, 0);
        payIndex = GTConfig.instance().getIntValue(keyPayUrls, 0);
        mainIndex = GTConfig.instance().getIntValue(keyMainUrls, 0);
        rewardIndex = GTConfig.instance().getIntValue(keyRewardUrls, 0);
        adIndex = GTConfig.instance().getIntValue(keyAdUrls, 0);
        searchIndex = GTConfig.instance().getIntValue(keySearchUrls, 0);
        helpIndex = GTConfig.instance().getIntValue(keyHelpUrls, 0);
        feedIndex = GTConfig.instance().getIntValue(keyFeedUrls, 0);
        Log.d(logTagMain, StringDecoder.decode("", "") + loginIndex + StringDecoder.decode("", "") + bannerIndex + StringDecoder.decode("", "") + iconIndex + StringDecoder.decode("", "") + shareIndex + StringDecoder.decode("", "") + splashIndex + StringDecoder.decode("", "") + popupIndex + StringDecoder.decode("", "") + payIndex + StringDecoder.decode("", "") + mainIndex + StringDecoder.decode("", "") + rewardIndex + StringDecoder.decode("", "") + adIndex + StringDecoder.decode("", "") + searchIndex + StringDecoder.decode("", "") + helpIndex);

        // Stored indices that no longer fit the current lists fall back to the first entry
        if (loginIndex < 0 || loginIndex >= lengthOf(loginUrls)) loginIndex = 0;
        if (bannerIndex < 0 || bannerIndex >= lengthOf(bannerUrls)) bannerIndex = 0;
        if (iconIndex < 0 || iconIndex >= lengthOf(iconUrls)) iconIndex = 0;
        if (shareIndex < 0 || shareIndex >= lengthOf(shareUrls)) shareIndex = 0;
        if (splashIndex < 0 || splashIndex >= lengthOf(splashUrls)) splashIndex = 0;
        if (popupIndex < 0 || popupIndex >= lengthOf(popupUrls)) popupIndex = 0;
        if (payIndex < 0 || payIndex >= lengthOf(payUrls)) payIndex = 0;
        if (mainIndex < 0 || mainIndex >= lengthOf(mainUrls)) mainIndex = 0;
        if (rewardIndex < 0 || rewardIndex >= lengthOf(rewardUrls)) rewardIndex = 0;
        if (adIndex < 0 || adIndex >= lengthOf(adUrls)) adIndex = 0;
        if (searchIndex < 0 || searchIndex >= lengthOf(searchUrls)) searchIndex = 0;
        if (helpIndex < 0 || helpIndex >= lengthOf(helpUrls)) helpIndex = 0;

        Log.d(logTagMain, StringDecoder.decode("", "") + loginIndex + StringDecoder.decode("", "") + bannerIndex + StringDecoder.decode("", "") + iconIndex + StringDecoder.decode("", "") + shareIndex + StringDecoder.decode("", "") + splashIndex + StringDecoder.decode("", "") + popupIndex + StringDecoder.decode("", "") + payIndex + StringDecoder.decode("", "") + mainIndex + StringDecoder.decode("", "") + rewardIndex + StringDecoder.decode("", "") + adIndex + StringDecoder.decode("", "") + searchIndex + StringDecoder.decode("", "") + helpIndex);

        currentLoginUrl = optStringAt(loginUrls, loginIndex);
        if (!currentLoginUrl.endsWith(StringDecoder.decode("", ""))) {
            currentLoginUrl += StringDecoder.decode("", "");
        }
        Log.d(logTagMain, StringDecoder.decode("", "") + currentLoginUrl);

        currentBannerUrl = optStringAt(bannerUrls, bannerIndex);
        if (!currentBannerUrl.endsWith(StringDecoder.decode("", ""))) {
            currentBannerUrl += StringDecoder.decode("", "");
        }
        Log.d(logTagMain, StringDecoder.decode("", "") + currentBannerUrl);

        currentIconUrl = optStringAt(iconUrls, iconIndex);
        if (!currentIconUrl.endsWith(StringDecoder.decode("", ""))) {
            currentIconUrl += StringDecoder.decode("", "");
        }
        Log.d(logTagMain, StringDecoder.decode("", "") + currentIconUrl);

        currentShareUrl = optStringAt(shareUrls, shareIndex);
        if (!currentShareUrl.endsWith(StringDecoder.decode("", ""))) {
            currentShareUrl += StringDecoder.decode("", "");
        }
        Log.d(logTagMain, StringDecoder.decode("", "") + currentShareUrl);

        currentSplashUrl = optStringAt(splashUrls, splashIndex);
        if (!currentSplashUrl.endsWith(StringDecoder.decode("", ""))) {
            currentSplashUrl += StringDecoder.decode("", "");
        }
        Log.d(logTagMain, StringDecoder.decode("", "") + currentSplashUrl);

        currentPopupUrl = optStringAt(popupUrls, popupIndex);
        if (!currentPopupUrl.endsWith(StringDecoder.decode("", ""))) {
            currentPopupUrl += StringDecoder.decode("", "");
        }
        Log.d(logTagMain, StringDecoder.decode("", "") + currentPopupUrl);

        currentPayUrl = optStringAt(payUrls, payIndex);
        if (!currentPayUrl.endsWith(StringDecoder.decode("", ""))) {
            currentPayUrl += StringDecoder.decode("", "");
        }
        Log.d(logTagMain, StringDecoder.decode("", "") + currentPayUrl);

        currentMainUrl = optStringAt(mainUrls, mainIndex);
        if (!currentMainUrl.endsWith(StringDecoder.decode("", ""))) {
            currentMainUrl += StringDecoder.decode("", "");
        }
        Log.d(logTagMain, StringDecoder.decode("", "") + currentMainUrl);

        currentRewardUrl = optStringAt(rewardUrls, rewardIndex);
        if (!currentRewardUrl.endsWith(StringDecoder.decode("", ""))) {
            currentRewardUrl += StringDecoder.decode("", "");
        }
        Log.d(logTagMain, StringDecoder.decode("", "") + currentRewardUrl);

        currentAdUrl = optStringAt(adUrls, adIndex);
        if (!currentAdUrl.endsWith(StringDecoder.decode("", ""))) {
            currentAdUrl += StringDecoder.decode("", "");
        }
        Log.d(logTagMain, StringDecoder.decode("", "") + currentAdUrl);

        currentSearchUrl = optStringAt(searchUrls, searchIndex);
        if (!currentSearchUrl.endsWith(StringDecoder.decode("", ""))) {
            currentSearchUrl += StringDecoder.decode("", "");
        }
        Log.d(logTagMain, StringDecoder.decode("", "") + currentSearchUrl);

        currentHelpUrl = optStringAt(helpUrls, helpIndex);
        if (!currentHelpUrl.endsWith(StringDecoder.decode("", ""))) {
            currentHelpUrl += StringDecoder.decode("", "");
        }
        Log.d(logTagMain, StringDecoder.decode("", "") + currentHelpUrl);

        currentFeedUrl = optStringAt(feedUrls, feedIndex);
        if (!currentFeedUrl.endsWith(StringDecoder.decode("", ""))) {
            currentFeedUrl += StringDecoder.decode("", "");
        }
        Log.d(logTagMain, StringDecoder.decode("", "") + currentFeedUrl);

        currentUrl = currentMainUrl;
        currentGUrl = currentAdUrl;
        currentHUrl = currentMainUrl;
        currentIUrl = currentLoginUrl;
        currentJUrl = currentMainUrl;
        currentKUrl = currentPayUrl;
    }

    public final void parseUrlArrays() {
        bannerUrls = getArrayByKey(StringDecoder.decode("", ""));
        iconUrls = getArrayByKey(StringDecoder.decode("", ""));
        splashUrls = getArrayByKey(StringDecoder.decode("", ""));
        popupUrls = getArrayByKey(StringDecoder.decode("", ""));
        shareUrls = getArrayByKey(StringDecoder.decode("", ""));
        loginUrls = getArrayByKey(StringDecoder.decode("", ""));
        payUrls = getArrayByKey(StringDecoder.decode("", ""));
        mainUrls = getArrayByKey(StringDecoder.decode("", ""));
        rewardUrls = getArrayByKey(StringDecoder.decode("", ""));
        adUrls = getArrayByKey(StringDecoder.decode("", ""));
        searchUrls = getArrayByKey(StringDecoder.decode("", ""));
        helpUrls = getArrayByKey(StringDecoder.decode("", ""));
        feedUrls = getArrayByKey(StringDecoder.decode("", ""));

        loadIntSettings();
    }

    private static int lengthOf(JSONArray array) {
        return array == null ? 0 : array.length();
    }

    public final boolean hasAllKeys(JSONObject obj) {
        return obj.has(StringDecoder.decode("", ""))
                && obj.has(StringDecoder.decode("", ""))
                && obj.has(StringDecoder.decode("", ""))
                && obj.has(StringDecoder.decode("", ""))
                && obj.has(StringDecoder.decode("", ""))
                && obj.has(StringDecoder.decode("", ""))
                && obj.has(StringDecoder.decode("", ""))
                && obj.has(StringDecoder.decode("", ""))
                && obj.has(StringDecoder.decode("", ""))
                && obj.has(StringDecoder.decode("", ""))
                && obj.has(StringDecoder.decode("", ""))
                && obj.has(StringDecoder.decode("", ""))
                && obj.has(StringDecoder.decode("", ""));
    }

    public String getCurrentLoginUrl() {
        return currentLoginUrl;
    }

    public String getCurrentHelpUrl() {
        return currentHelpUrl;
    }

    public String getCurrentIconUrl() {
        return currentIconUrl;
    }

    public String getCurrentAdUrl() {
        return currentAdUrl;
    }

    public String getCurrentHUrl() {
        return currentHUrl;
    }

    public String getCurrentLUrl() {
        return currentHelpUrl;
    }

    public String getCurrentOUrl() {
        return currentIconUrl;
    }
}
