package app.config2;

import com.base.common.GTConfig;

import org.json.JSONObject;

import app.strings.StringDecoder;

/** The login session as the remote config and the saved account see it. */
public class AppSession {
    public static volatile AppSession instance;

    public static AppSession getInstance() {
        if (instance == null) {
            synchronized (AppSession.class) {
                if (instance == null) {
                    instance = new AppSession();
                }
            }
        }
        return instance;
    }

    public boolean isLoggedIn() {
        return GTConfig.instance().getAccountType() != 0;
    }

    public boolean hasSession() {
        return ConfigManager.getInstance().config.optBoolean(StringDecoder.decode("", ""));
    }

    public boolean isBindRequired() {
        return ConfigManager.getInstance().config.optBoolean(StringDecoder.decode("", ""));
    }

    public JSONObject getUserInfo() {
        return ConfigManager.getInstance().getAssets();
    }
}
