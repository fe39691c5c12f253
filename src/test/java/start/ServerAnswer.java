package start;

import java.util.HashMap;

import com.base.common.GTConfig;

import app.config2.ApiClient;
import app.config2.ResultCallback;
import okhttp3.Call;
import sea.cash.often.distinct.MainApplication;

/**
 * Stands in for the app's HTTP server: every signed request (what AccountApi sends) is answered with the given text,
 * which then runs through the app's own answer check and parsing. null puts the real client back and drops what the
 * answered requests left in the preferences (UploadCursor.save keeps the answering address's index under its hidden key).
 */
public class ServerAnswer {
    public static void answerWith(String text) {
        if (text == null && GTConfig.instance().mSysPreferences != null) {
            GTConfig.instance().mSysPreferences.edit().remove("").commit();
        }
        ApiClient.instance = text == null ? null : new ApiClient(MainApplication.getApp()) {
            @Override
            public <T> Call postSignedWithHeaders(String url, String json, HashMap<String, String> params, String msg, ResultCallback<T> callback) {
                callback.onSuccess((T) text);
                return null;
            }
        };
    }
}
