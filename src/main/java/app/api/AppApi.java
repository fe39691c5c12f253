package app.api;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

import app.batch.ChunkBatch;
import app.config2.RequestCallback;
import app.network2.BaseRequestHelper;
import app.strings.StringDecoder;
import sea.cash.often.distinct.MainApplication;

/**
 * The app's general requests to its server (register, passwords, phone, banners, notices, feedback). Each goes
 * through BaseRequestHelper with its own address; the answer comes back to the caller's callback, read through
 * BaseRequestHelper.answerAs where the caller reads more than its text.
 */
public class AppApi extends BaseRequestHelper {
    public Context context = MainApplication.getApp();

    /** values come in pairs: each value's name, then the value. */
    public final void post(Context requestContext, String url, final RequestCallback callback, Object... values) {
        HashMap<String, String> params = new HashMap<>();
        for (int i = 0; i + 1 < values.length; i += 2) {
            params.put(String.valueOf(values[i]), String.valueOf(values[i + 1]));
        }
        requestWithParams(TAG, true, requestContext, url, gson.toJson(params), params, callback);
    }

    public void bindPhone(Context context, String phone, String code, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), phone, StringDecoder.decode("", ""), code);
    }

    public void bindThirdParty(Object a, String b, String c, String d, String e, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(Boolean.class, callback), StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b, StringDecoder.decode("", ""), c, StringDecoder.decode("", ""), d, StringDecoder.decode("", ""), e);
    }

    public void changePassword(Context context, String oldPassword, String newPassword, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), oldPassword, StringDecoder.decode("", ""), newPassword);
    }

    public void checkRealName(Object a, int type, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(ChunkBatch.class, callback), StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), type);
    }

    public void createOrder(Context context, String a, String b, String c, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b, StringDecoder.decode("", ""), c);
    }

    public void fetchAnnouncements(Context context, String type, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(JSONArray.class, callback), StringDecoder.decode("", ""), type);
    }

    public void fetchLatest(Object a, int page, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(ChunkBatch.class, callback), StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), page);
    }

    public void fetchMessages(Object a, String type, int page, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(JSONArray.class, callback), StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), type, StringDecoder.decode("", ""), page);
    }

    public void queryStatus(Context context, String a, String b, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(JSONObject.class, callback), StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b);
    }

    public void register(Object a, String b, String c, String d, String e, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(String.class, callback), StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b, StringDecoder.decode("", ""), c, StringDecoder.decode("", ""), d, StringDecoder.decode("", ""), e);
    }

    public void registerDevice(Context context, String a, String b, String c, String d, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(String.class, callback), StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b, StringDecoder.decode("", ""), c, StringDecoder.decode("", ""), d);
    }

    public void reportIssue(Context context, String a, String b, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b);
    }

    public void requestSmsCode(Context context, String phone, String type, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(String.class, callback), StringDecoder.decode("", ""), phone, StringDecoder.decode("", ""), type);
    }

    public void resetPassword(Context context, String phone, String code, String password, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), phone, StringDecoder.decode("", ""), code, StringDecoder.decode("", ""), password);
    }

    public void submitBatch(Object a, String b, int c, int d, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(ChunkBatch.class, callback), StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b, StringDecoder.decode("", ""), c, StringDecoder.decode("", ""), d);
    }

    public void submitPayment(Context context, String a, String b, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b);
    }

    public void uploadImages(Context context, String a, Object b, String c, List files, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b, StringDecoder.decode("", ""), c, StringDecoder.decode("", ""), files);
    }
    public void fetchPageList(Context context, int id, int page, RequestCallback<JSONObject> callback) {
        post(context, StringDecoder.decode("", ""), answerAs(JSONObject.class, callback), StringDecoder.decode("", ""), id, StringDecoder.decode("", ""), page);
    }

    public void queryRewards(Context context, int id, RequestCallback<JSONObject> callback) {
        post(context, StringDecoder.decode("", ""), answerAs(JSONObject.class, callback), StringDecoder.decode("", ""), id);
    }

    public void requestBanner(Context context, RequestCallback<JSONObject> callback) {
        post(context, StringDecoder.decode("", ""), answerAs(JSONObject.class, callback));
    }

    public void requestNotice(Context context, RequestCallback<JSONObject> callback) {
        post(context, StringDecoder.decode("", ""), answerAs(JSONObject.class, callback));
    }

    public void requestRanking(Context context, RequestCallback<JSONObject> callback) {
        post(context, StringDecoder.decode("", ""), answerAs(JSONObject.class, callback));
    }
}
