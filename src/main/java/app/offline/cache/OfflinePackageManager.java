package app.offline.cache;

import app.config2.ConfigManager;
import am.investigator.back.okay.TownCutActivity;
import am.shadow.afternoon.client.AttractiveAggressiveActivity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.base.common.GTConfig;

import java.io.File;

import log.AppLog;

import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;

import app.strings.StringDecoder;

public class OfflinePackageManager {
    public static final String logTag = StringDecoder.decode("", "");
    public static OfflinePackageManager instance;
    public boolean allowShow = true;
    public long throttleMinutes;
    public boolean available = false;
    public boolean remoteEnabled = true;
    public boolean forceOpen = false;
    public long delayMs = 3000L;
    public  String packageName;
    public String downloadUrl;
    public  String version;
    public File cachedFile;
    public StateListener listener;

    public final File getCacheDir2() {
        return new File(MainApplication.getApp().getCacheDir(), StringDecoder.decode("", ""));
    }

    public OfflinePackageManager() {
        JSONObject config = ConfigManager.getInstance().config.optJSONObject(StringDecoder.decode("", ""));
        if (config != null) {
            remoteEnabled = config.optBoolean(StringDecoder.decode("", ""), true);
            forceOpen = config.optBoolean(StringDecoder.decode("", ""), false);
            delayMs = config.optLong(StringDecoder.decode("", ""), 3000L);
            throttleMinutes = config.optLong(StringDecoder.decode("", ""), 0L);
        }
        if (!remoteEnabled) {
            allowShow = false;
            AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
        if (isThrottled()) {
            allowShow = false;
        }
    }

    public static OfflinePackageManager getInstance() {
        if (instance == null) {
            synchronized (OfflinePackageManager.class) {
                if (instance == null) {
                    instance = new OfflinePackageManager();
                }
            }
        }
        return instance;
    }

    // True while fewer than throttleMinutes have passed since the last recorded time
    public final boolean isThrottled() {
        long now = System.currentTimeMillis();
        long last = GTConfig.instance().getLongValue(StringDecoder.decode("", ""), -1L);
        if (last > 0L && throttleMinutes > 0L && Math.abs(now - last) < throttleMinutes * 60L * 1000L) {
            AppLog.logInfo(logTag, StringDecoder.decode("", "") + throttleMinutes + StringDecoder.decode("", ""));
            return true;
        }
        return false;
    }

    public void updateLastCheckTime() {
        GTConfig.instance().setLongValue(StringDecoder.decode("", ""), System.currentTimeMillis());
    }

    public long getDelayMs() {
        return delayMs;
    }

    public boolean isAvailable() {
        return available;
    }

    public File getCacheFile() {
        if (cachedFile == null) {
            File dir = getCacheDir2();
            if (!dir.exists()) {
                dir.mkdirs();
            }
            if (!TextUtils.isEmpty(downloadUrl)) {
                int idx = downloadUrl.lastIndexOf(StringDecoder.decode("", ""));
                if (idx > 0) {
                    String fileName = downloadUrl.substring(idx);
                    cachedFile = new File(dir, fileName);
                } else {
                    cachedFile = new File(dir, StringDecoder.decode("", ""));
                }
            } else {
                cachedFile = new File(dir, StringDecoder.decode("", ""));
            }
        }
        return cachedFile;
    }

    public void openIfReady(final Activity activity) {
        if (!forceOpen) {
            AppLog.logInfo(logTag, StringDecoder.decode("", ""));
            return;
        }
        if (isThrottled()) {
            return;
        }
        if (!(activity instanceof TownCutActivity)) return;
        if (available && cachedFile != null && cachedFile.exists()) {
            activity.startActivity(new Intent(activity, AttractiveAggressiveActivity.class)
                    .putExtra(StringDecoder.decode("", ""), true));
        }
    }

    public interface StateListener {
    }

    public void setListener(StateListener l) {
        this.listener = l;
    }
}
