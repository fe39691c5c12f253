package app.config3;

import com.base.common.GTConfig;

import org.json.JSONObject;

import app.account.AccountApi;
import app.batch.ChunkBatch;
import app.config2.ConfigManager;
import app.json.JsonUtils;
import app.strings.StringDecoder;

/** What the remote config and the saved account give a screen: the tab items, the user's texts, the session. */
public class RemoteConfig {

    public ChunkBatch getItems() {
        ChunkBatch items = new ChunkBatch();
        JsonUtils.addJsonObjects(items, ConfigManager.getInstance().config.optJSONArray(StringDecoder.decode("", "")));
        return items;
    }

    public JSONObject getUserInfo() {
        JSONObject userInfo = ConfigManager.getInstance().config.optJSONObject(StringDecoder.decode("", ""));
        return userInfo != null ? userInfo : new JSONObject();
    }

    public String getToken() {
        return AccountApi.getToken();
    }

    public String getPhone() {
        return GTConfig.instance().mCurLoginPhone;
    }

    public String getUserName() {
        return GTConfig.instance().mCurName;
    }
}
