package app.request;

import android.app.Activity;

import com.google.gson.Gson;

import java.util.HashMap;

import app.account.AccountApi;
import app.config2.RequestCallback;
import app.config2.UploadCursor;

/**
 * Posts a screen's request to the app's server over the address list its tag names, and hands the answer back as a
 * RequestResult: the body (parsed into the given class for postTyped) or the error message.
 */
public class RequestDispatcher {
    /**
     * The screen passed to UploadCursor.submitStrings for every request.
     */
    public final Activity activity;
    public final Gson gson = new Gson();

    public RequestDispatcher(Activity activity) {
        this.activity = activity;
    }

    public void post(String tag, String path, RequestParams params, ResultListener listener) {
        postTyped(tag, path, params, null, listener);
    }

    public void postTyped(String tag, String path, RequestParams params, final Class<?> type, final ResultListener listener) {
        // The params map goes out as one JSON string, sent with the current token from
        // AccountApi.getToken().
        new UploadCursor(tag).submitStrings(activity, path, gson.toJson(params.values), AccountApi.getToken(), new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                RequestResult result = new RequestResult();
                try {
                    // With no type, the raw answer is passed on as is. Otherwise it is turned into
                    // a string and parsed by Gson, and a parse failure lands in errorMessage.
                    result.parsedBody = type == null ? data : gson.fromJson(String.valueOf(data), type);
                    // Set only once parsing has succeeded, so it stays false when fromJson throws.
                    result.needsParse = true;
                } catch (Exception e) {
                    result.errorMessage = e.toString();
                }
                // The listener is called on parse failure too, so it must check errorMessage.
                listener.onResult(result);
            }

            @Override
            public void onFailure(String code, String msg) {
                RequestResult result = new RequestResult();
                // The failure code is dropped: only the message reaches the listener, and
                // parsedBody stays null.
                result.errorMessage = msg;
                listener.onResult(result);
            }
        });
    }

    public static class RequestParams {
        public final HashMap<String, String> values = new HashMap<>();

        public static RequestParams create() {
            return new RequestParams();
        }

        public RequestParams put(String key, String value) {
            values.put(key, value);
            return this;
        }
    }

    public static class RequestResult {
        public boolean needsParse;
        public Object parsedBody;
        public String errorMessage = "";
    }

    public abstract static class ResultListener {
        public abstract void onResult(RequestResult result);
    }
}
