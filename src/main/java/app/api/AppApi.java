package app.api;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

import app.config2.RequestCallback;
import app.network2.BaseRequestHelper;
import app.strings.StringDecoder;
import sea.cash.often.distinct.ScandalTestify;

/**
 * The app's general requests to its server (register, passwords, phone, banners, notices, feedback). Each goes
 * through BaseRequestHelper with its own address; the answer comes back to the caller's callback.
 */
public class AppApi extends BaseRequestHelper {
    public Context context = ScandalTestify.getApp();

    public final void post(Context requestContext, String url, final RequestCallback callback, Object... values) {
        HashMap<String, String> params = new HashMap<>();
        for (Object value : values) {
            params.put(StringDecoder.decode("", ""), String.valueOf(value));
        }
        requestWithParams(TAG, true, requestContext, url, gson.toJson(params), params, callback);
    }

    public final void postForJson(Context requestContext, String url, final RequestCallback<JSONObject> callback, Object... values) {
        post(requestContext, url, new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                try {
                    callback.onSuccess(new JSONObject(String.valueOf(data)));
                } catch (Exception e) {
                    callback.onFailure(StringDecoder.decode("", ""), e.toString());
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                callback.onFailure(code, msg);
            }
        }, values);
    }

    public void bindPhone(Context context, String phone, String code, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, phone, code);
    }

    public void bindThirdParty(Object a, String b, String c, String d, String e, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, a, b, c, d, e);
    }

    public void changePassword(Context context, String oldPassword, String newPassword, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, oldPassword, newPassword);
    }

    public void checkRealName(Object a, int type, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, a, type);
    }

    public void createOrder(Context context, String a, String b, String c, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, a, b, c);
    }

    public void fetchAnnouncements(Context context, String type, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, type);
    }

    public void fetchLatest(Object a, int page, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, a, page);
    }

    public void fetchMessages(Object a, String type, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, a, type);
    }

    public void queryStatus(Context context, String a, String b, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, a, b);
    }

    public void register(Object a, String b, String c, String d, String e, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, a, b, c, d, e);
    }

    public void registerDevice(Context context, String a, String b, String c, String d, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, a, b, c, d);
    }

    public void reportIssue(Context context, String a, String b, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, a, b);
    }

    public void requestSmsCode(Context context, String phone, String type, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, phone, type);
    }

    public void resetPassword(Context context, String phone, String code, String password, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, phone, code, password);
    }

    public void submitBatch(Object a, String b, int c, int d, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, a, b, c, d);
    }

    public void submitPayment(Context context, String a, String b, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, a, b);
    }

    public void uploadImages(Context context, String a, Object b, String c, List files, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, a, b, c, files);
    }
    public void fetchPageList(Context context, int id, int page, RequestCallback<JSONObject> callback) {
        postForJson(context, StringDecoder.decode("", ""), callback, id, page);
    }

    public void queryRewards(Context context, int id, RequestCallback<JSONObject> callback) {
        postForJson(context, StringDecoder.decode("", ""), callback, id);
    }

    public void requestBanner(Context context, RequestCallback<JSONObject> callback) {
        postForJson(context, StringDecoder.decode("", ""), callback);
    }

    public void requestNotice(Context context, RequestCallback<JSONObject> callback) {
        postForJson(context, StringDecoder.decode("", ""), callback);
    }

    public void requestRanking(Context context, RequestCallback<JSONObject> callback) {
        postForJson(context, StringDecoder.decode("", ""), callback);
    }
}
