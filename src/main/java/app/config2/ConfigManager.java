package app.config2;

import com.base.common.BuildConfig_;
import com.base.common.GTConfig;

import org.json.JSONObject;

import app.json.JsonUtils;
import app.strings.StringDecoder;
import view.clip.JsonFileStore;

public class ConfigManager {
    public static volatile ConfigManager instance;
    public String configsBaseUrl = StringDecoder.decode("", "");
    public String assetsUrl = StringDecoder.decode("", "");
    public String timeUrl = StringDecoder.decode("", "");
    public String configText = "";
    public String timeText = "";
    public JSONObject config = new JSONObject();
    public JSONObject configParams = new JSONObject();
    public JSONObject assets = new JSONObject();

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    ConfigManager manager = new ConfigManager();
                    manager.initConfigs();
                    manager.loadAssets();
                    instance = manager;
                }
            }
        }
        return instance;
    }

    public void initConfigs() {
        String text = JsonFileStore.readInBaseDir(configsBaseUrl + BuildConfig_.getVersionCode()).trim();
        if (text.length() < 1 || !JsonUtils.isWrappedJson(text)) {
            text = JsonFileStore.loadJson(configsBaseUrl);
        }
        configText = text;
        try {
            config = new JSONObject(configText);
        } catch (Exception e) {
            config = new JSONObject();
        }
        JSONObject params = config.optJSONObject(StringDecoder.decode("", ""));
        configParams = params != null ? params : new JSONObject();
        timeText = JsonFileStore.readInBaseDir(timeUrl);
    }

    public void loadAssets() {
        try {
            assets = new JSONObject(JsonFileStore.loadJson(assetsUrl + GTConfig.instance().getLanguage()));
        } catch (Exception e) {
            assets = new JSONObject();
        }
    }

    public JSONObject getAssets() {
        return assets;
    }

    public String getLocalizedString(String key) {
        return assets.optString(key);
    }

    public String getApiHost() {
        return config.optString(StringDecoder.decode("", ""));
    }

    public String getGradeInfo() {
        return config.optString(StringDecoder.decode("", ""));
    }

    public String getReportUrl() {
        return config.optString(StringDecoder.decode("", ""));
    }

    public int getThrottleLevel() {
        return config.optInt(StringDecoder.decode("", ""));
    }

    public boolean isTrackingEnabled() {
        return config.optBoolean(StringDecoder.decode("", ""));
    }

    public boolean isReportEnabled() {
        return config.optBoolean(StringDecoder.decode("", ""));
    }

    public boolean isLogEnabled() {
        return config.optBoolean(StringDecoder.decode("", ""));
    }

    public boolean isCacheEnabled() {
        return config.optBoolean(StringDecoder.decode("", ""));
    }

    public boolean isStandardSize() {
        return config.optBoolean(StringDecoder.decode("", ""));
    }

    public boolean isAccountCancelEnabled() {
        return config.optBoolean(StringDecoder.decode("", ""));
    }

    public boolean isFlagOneEnabled() {
        return config.optBoolean(StringDecoder.decode("", ""));
    }

    public boolean isFlagThreeEnabled() {
        return config.optBoolean(StringDecoder.decode("", ""));
    }

    public boolean isFlagFourEnabled() {
        return config.optBoolean(StringDecoder.decode("", ""));
    }

    public boolean isFlagFiveEnabled() {
        return config.optBoolean(StringDecoder.decode("", ""));
    }

    public boolean isFlagSixEnabled() {
        return config.optBoolean(StringDecoder.decode("", ""));
    }

    public boolean isFlagSevenEnabled() {
        return config.optBoolean(StringDecoder.decode("", ""));
    }

    public boolean isFlagEightEnabled() {
        return config.optBoolean(StringDecoder.decode("", ""));
    }

    public boolean isFlagNineEnabled() {
        return config.optBoolean(StringDecoder.decode("", ""));
    }
}
