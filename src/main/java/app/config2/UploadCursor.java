package app.config2;

import android.content.Context;

import com.base.common.GTConfig;

import org.json.JSONArray;

import java.util.HashMap;

/**
 * Walks one of the fail-over address lists of RemoteConfigManager (named by its key): a request goes to the current
 * address and, when it fails, to the next one, until each address was tried once; the address that answered is saved.
 */
public class UploadCursor {
    public String key;
    public boolean isLogined;
    public int index;
    public int tried;

    public UploadCursor(String key) {
        this(key, false);
    }

    public UploadCursor(String key, boolean isLogined) {
        this.key = key;
        this.isLogined = isLogined;
        this.index = GTConfig.instance().getIntValue(key, 0);
    }

    public final JSONArray getUrls() {
        JSONArray urls = RemoteConfigManager.getInstance().getArrayByKey(key);
        return urls != null ? urls : new JSONArray();
    }

    public String getCurrent() {
        return RemoteConfigManager.getInstance().optStringAt(getUrls(), index);
    }

    public boolean tryAdvance() {
        int count = getUrls().length();
        if (tried + 1 >= count) {
            return false;
        }
        tried++;
        index = (index + 1) % count;
        return true;
    }

    public void reset() {
        tried = 0;
    }

    public void save() {
        GTConfig.instance().setIntValue(key, index);
    }

    public void submitStrings(final Context context, final String url, final String postData, final String token, final RequestCallback callback) {
        ApiClient.getInstance(context).postSigned(getCurrent() + url, postData, token, new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                save();
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String code, String msg) {
                if (tryAdvance()) {
                    submitStrings(context, url, postData, token, callback);
                } else {
                    callback.onFailure(code, msg);
                }
            }
        });
    }

    public void submitWithKeys(final Context context, final String url, final String postData, final HashMap<String, String> postDataMap, final String token, final RequestCallback callback) {
        ApiClient.getInstance(context).postSignedWithHeaders(getCurrent() + url, postData, postDataMap, token, new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                save();
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String code, String msg) {
                if (tryAdvance()) {
                    submitWithKeys(context, url, postData, postDataMap, token, callback);
                } else {
                    callback.onFailure(code, msg);
                }
            }
        });
    }

    public void postText(final Context context, final String url, final HashMap<String, String> postDataMap, final String postData, final RequestCallback callback) {
        ApiClient.getInstance(context).postForm(getCurrent() + url, postDataMap, new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                save();
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String code, String msg) {
                if (tryAdvance()) {
                    postText(context, url, postDataMap, postData, callback);
                } else {
                    callback.onFailure(code, msg);
                }
            }
        });
    }
}
