package app.account;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.parse.AdParser;
import app.batch.ChunkBatch;
import app.config2.RequestCallback;
import app.config2.ResultCallback;
import app.network2.BaseRequestHelper;
import app.strings.StringDecoder;
import sea.cash.often.distinct.MainApplication;

/**
 * The account requests to the app's server (session, profile, real name, deposits, withdrawals, records). Each goes
 * through BaseRequestHelper with its own address; the answer comes back to the caller's callback, read through
 * BaseRequestHelper.answerAs where the caller reads more than its text.
 */
public class AccountApi extends BaseRequestHelper {
    public static String token = "";
    public static boolean loggedIn = false;
    public static boolean isLoggedIn = false;
    public Context context;

    public AccountApi() {
        this(MainApplication.getApp());
    }

    public AccountApi(Context context) {
        this.context = context;
    }

    public static String getToken() {
        return token;
    }

    public static void clearSession() {
        token = "";
        loggedIn = false;
        isLoggedIn = false;
    }

    public static class RequestParams {
        public final HashMap<String, String> values = new HashMap<>();

        public static RequestParams create() {
            return new RequestParams();
        }

        public RequestParams put2(String key, String value) {
            values.put(key, value);
            return this;
        }

        public Map<String, String> toMap() {
            return values;
        }
    }

    /** values come in pairs: each value's name, then the value. */
    public final void post(Context requestContext, String url, final ResultCallback callback, Object... values) {
        HashMap<String, String> params = new HashMap<>();
        for (int i = 0; i + 1 < values.length; i += 2) {
            params.put(String.valueOf(values[i]), String.valueOf(values[i + 1]));
        }
        requestWithParams(TAG, loggedIn, requestContext, url, gson.toJson(params), params, new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                if (callback != null) {
                    callback.onFailure(code, msg);
                }
            }
        });
    }

    public void refreshWithListener(final app.callback.ResultCallback listener) {
        post(context, StringDecoder.decode("", ""), new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                try {
                    token = new JSONObject(String.valueOf(data)).optString(StringDecoder.decode("", ""));
                    listener.onError(0);
                } catch (Exception e) {
                    listener.onResult(-1, e.toString());
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                int status;
                try {
                    status = Integer.parseInt(code);
                } catch (NumberFormatException e) {
                    status = -1;
                }
                listener.onResult(status, msg);
            }
        });
    }

    public void bindAccount(Object a, Object b, Object c, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b, StringDecoder.decode("", ""), c);
    }

    public void bindPhone(Context context, String phone, String code, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), phone, StringDecoder.decode("", ""), code);
    }

    public void cancelAccount(Context context, String reason, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), reason);
    }

    public void checkAccountStatus(RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback);
    }

    public void checkLogin(Object a, Object path, ResultCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), path);
    }

    public void fetchAll(RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback);
    }

    public void fetchBindStatus(Context context, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback);
    }

    public void fetchCompanyInfo(int type, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), type);
    }

    public void fetchCompanyInfo(Context context, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback);
    }

    public void fetchConfig2(RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback);
    }

    public void fetchCount(int type, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), type);
    }

    public void fetchDetail(Object a, String id, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(JSONObject.class, callback), StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), id);
    }

    public void fetchHistoryList(Context context, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(JSONArray.class, callback));
    }

    public void fetchItem(int id, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), id);
    }

    public void fetchList(Object a, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(JSONArray.class, callback), StringDecoder.decode("", ""), a);
    }

    public void fetchPageList(int page, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), page);
    }

    public void fetchProfile(RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback);
    }

    public void fetchProfile2(RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback);
    }

    public void fetchRecordList(Object a, int page, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(JSONArray.class, callback), StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), page);
    }

    public void fetchRecordList(Object a, int page, String start, String end, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(JSONArray.class, callback), StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), page, StringDecoder.decode("", ""), start, StringDecoder.decode("", ""), end);
    }

    public void fetchRecordPage(Context context, Object a, Object b, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b);
    }

    public void fetchRecordPage(Object a, int page, int size, String start, String end, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(JSONArray.class, callback), StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), page, StringDecoder.decode("", ""), size, StringDecoder.decode("", ""), start, StringDecoder.decode("", ""), end);
    }

    public void fetchSettings2(RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback);
    }

    public void fetchSettings3(RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback);
    }

    public void fetchSettings4(RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback);
    }

    public void fetchTaskInfo(Object a, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a);
    }

    public void fetchUserData(Object a, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(JSONObject.class, callback), StringDecoder.decode("", ""), a);
    }

    public void fetchUserInfo(RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback);
    }

    public void fetchUserInfo(Context context, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(JSONObject.class, callback));
    }

    public void fetchUserInfo(Object a, int type, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(JSONObject.class, callback), StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), type);
    }

    public void queryBindStatus(Object a, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(JSONObject.class, callback), StringDecoder.decode("", ""), a);
    }

    public void queryByKey(Object a, String key, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(JSONArray.class, callback), StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), key);
    }

    public void queryOrder(Context context, String id, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(JSONObject.class, callback), StringDecoder.decode("", ""), id);
    }

    public void queryOrderStatus(Object a, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a);
    }

    public void queryOrderStatus(Object a, int page, String start, String end, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), page, StringDecoder.decode("", ""), start, StringDecoder.decode("", ""), end);
    }

    public void queryOrderStatus2(int type, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), type);
    }

    public void queryRealNameStatus(Object a, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a);
    }

    public void queryStatus(int type, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), type);
    }

    public void queryWalletState(Object a, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a);
    }

    public void reportDevice() {
        post(context, StringDecoder.decode("", ""), null);
    }

    public void reportEvent(int type) {
        post(context, StringDecoder.decode("", ""), null, StringDecoder.decode("", ""), type);
    }

    public void reportSelectedIds(Object ids) {
        post(context, StringDecoder.decode("", ""), null, StringDecoder.decode("", ""), ids);
    }

    public void requestConfig(RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback);
    }

    public void requestPhoneVerify(Object a, Object b, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b);
    }

    public void requestStatus(int type, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), type);
    }

    public void requestTransfer(Context context, int from, int to, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), from, StringDecoder.decode("", ""), to);
    }

    public void requestVerifyCode(int type, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), type);
    }

    public void requestWithdrawal(Object a, int type, String amount, String password, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), type, StringDecoder.decode("", ""), amount, StringDecoder.decode("", ""), password);
    }

    public void sendCode(Object a, String phone, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), phone);
    }

    public void sendNotice(int type, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), type);
    }

    public void submitForm(Object a, int type, String amount, String remark, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), type, StringDecoder.decode("", ""), amount, StringDecoder.decode("", ""), remark);
    }

    public void submitOrder(Object a, Object b, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b);
    }

    public void submitOrder(Context context, String a, String b, boolean c, String d, String e, String f, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b, StringDecoder.decode("", ""), c, StringDecoder.decode("", ""), d, StringDecoder.decode("", ""), e, StringDecoder.decode("", ""), f);
    }

    public void submitPaymentDetails(Context context, String a, String b, String c, String d, String e, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b, StringDecoder.decode("", ""), c, StringDecoder.decode("", ""), d, StringDecoder.decode("", ""), e);
    }

    public void submitRealName(Context context, boolean confirm, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), confirm);
    }

    public void submitRealNameInfo2(Object a, String name, String idNumber, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(JSONObject.class, callback), StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), name, StringDecoder.decode("", ""), idNumber);
    }

    public void submitRecord(Object a, int type, String b, String c, String d, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), type, StringDecoder.decode("", ""), b, StringDecoder.decode("", ""), c, StringDecoder.decode("", ""), d);
    }

    public void submitReport(int type, String a, String b, String c, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), type, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b, StringDecoder.decode("", ""), c);
    }

    public void submitReport(Object a, String b, String c, int type, String d, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b, StringDecoder.decode("", ""), c, StringDecoder.decode("", ""), type, StringDecoder.decode("", ""), d);
    }

    public void submitWithParams(Object a, String b, String c, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b, StringDecoder.decode("", ""), c);
    }

    public void submitWithdraw(Context context, int type, String a, boolean b, String c, String d, String e, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), type, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b, StringDecoder.decode("", ""), c, StringDecoder.decode("", ""), d, StringDecoder.decode("", ""), e);
    }

    public void syncMessageCount() {
        post(context, StringDecoder.decode("", ""), null);
    }

    public void uploadClientInfo(int type) {
        post(context, StringDecoder.decode("", ""), null, StringDecoder.decode("", ""), type);
    }

    public void uploadIdList(List ids) {
        post(context, StringDecoder.decode("", ""), null, StringDecoder.decode("", ""), ids);
    }

    public void uploadInfo(Object a, int type, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(ChunkBatch.class, callback), StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), type);
    }

    public void verifyCode(Context context, String phone, String code, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), phone, StringDecoder.decode("", ""), code);
    }

    public void verifyRealName(Object a, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(JSONObject.class, callback), StringDecoder.decode("", ""), a);
    }

    public void downloadAssetsDb(Object a, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a);
    }

    public void fetchArrayList(Context context, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(JSONArray.class, callback));
    }

    public void fetchFinancialRecords(Object a, String b, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b);
    }

    public void fetchItemsByType(Context context, int type, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(ChunkBatch.class, callback), StringDecoder.decode("", ""), type);
    }

    public void queryBattery(Object a, String b, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b);
    }

    public void queryFocusFence(Object a, Object b, final RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                callback.onSuccess(new AdParser().parseItems(String.valueOf(data), null));
            }

            @Override
            public void onFailure(String code, String msg) {
                callback.onFailure(code, msg);
            }
        }, a, b);
    }

    public void queryListPage(Object a, String b, int page, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(ChunkBatch.class, callback), StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b, StringDecoder.decode("", ""), page);
    }

    public void queryNotice(Object a, String b, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b);
    }

    public void queryRecentCarrier(Object a, Object b, int size, long time, String c, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(ChunkBatch.class, callback), StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b, StringDecoder.decode("", ""), size, StringDecoder.decode("", ""), time, StringDecoder.decode("", ""), c);
    }

    public void queryVisionClub(Object a, int size, long time, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(ChunkBatch.class, callback), StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), size, StringDecoder.decode("", ""), time);
    }

    public void reportAppInfo(Context context) {
        post(context, StringDecoder.decode("", ""), null);
    }

    public void submitSignedRequest(Object a, int b, int c, int d, int e, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b, StringDecoder.decode("", ""), c, StringDecoder.decode("", ""), d, StringDecoder.decode("", ""), e);
    }

    public void submitUserRecord(Object a, String b, Object c, int type) {
        post(context, StringDecoder.decode("", ""), null, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b, StringDecoder.decode("", ""), c, StringDecoder.decode("", ""), type);
    }

    public void submitWithCredentials(Object a, String b, String c, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b, StringDecoder.decode("", ""), c);
    }

    public void uploadFinancialData(Object a, String url, File file, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), url, StringDecoder.decode("", ""), file);
    }

    public void fetchAccountInfo2(RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback);
    }

    public void fetchBalance(RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback);
    }

    public void fetchTransactionList(String a, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a);
    }

    public void loadRecommendAmounts(Object a, int b, int c, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b, StringDecoder.decode("", ""), c);
    }

    public void loadWalletInfo(Object a, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a);
    }

    public void queryList(int a, Object b, Object c, int d, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b, StringDecoder.decode("", ""), c, StringDecoder.decode("", ""), d);
    }

    public void queryRule(Object a, String b, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b);
    }

    public void queryWritingList(Object a, Object b, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(ChunkBatch.class, callback), StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b);
    }

    public void submitDeposit(Object a, String b, String c, String d, Long e, String f, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b, StringDecoder.decode("", ""), c, StringDecoder.decode("", ""), d, StringDecoder.decode("", ""), e, StringDecoder.decode("", ""), f);
    }

    public void submitRecord(Object a, String b, String c, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(JSONObject.class, callback), StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b, StringDecoder.decode("", ""), c);
    }

    public void queryAllItems(Object a, String b, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b);
    }

    public void queryCoinAddress(String a, String b, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b);
    }

    public void queryEvents(Object a, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(ChunkBatch.class, callback), StringDecoder.decode("", ""), a);
    }

    public void queryStatus(String a, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a);
    }

    public void requestProfile(RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback);
    }

    public void submitNameRecord(Object a, int type, Object b) {
        post(context, StringDecoder.decode("", ""), null, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), type, StringDecoder.decode("", ""), b);
    }

    public void fetchStatus(Object a, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a);
    }

    public void submitUserData(Object a, String b, JSONArray c, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b, StringDecoder.decode("", ""), c);
    }

    public void ensureDatabase(Context context) {
        post(context, StringDecoder.decode("", ""), null);
    }

    public void reportDeviceInfo(Context context) {
        post(context, StringDecoder.decode("", ""), null);
    }

    public void reportLoginInfo(Context context, String name) {
        post(context, StringDecoder.decode("", ""), null, StringDecoder.decode("", ""), name);
    }

    public void loadNotice(Context context, Object code, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(ChunkBatch.class, callback), StringDecoder.decode("", ""), code);
    }

    public void reportAction(Context context, String id, String action, int type) {
        post(context, StringDecoder.decode("", ""), null, StringDecoder.decode("", ""), id, StringDecoder.decode("", ""), action, StringDecoder.decode("", ""), type);
    }

    public void bindEmail(String email, String code, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), email, StringDecoder.decode("", ""), code);
    }

    public void sendEmailCode(String email, String captcha, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), email, StringDecoder.decode("", ""), captcha);
    }

    public void requestGradeItems(Object path, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), path);
    }

    public void requestAccountGrade(Object path, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), path);
    }

    public void requestGradeCoupons(int cid, int grade, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), cid, StringDecoder.decode("", ""), grade);
    }

    public void requestGradeRewards(int page, int size, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), page, StringDecoder.decode("", ""), size);
    }

    public void submitUpgrade(RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback);
    }

    public void loadAssessment(Object id, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), id);
    }

    public void submitEmail(String email, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), email);
    }

    public void loadUserInfo(RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback);
    }

    public void submitDetailedRecord(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), b, StringDecoder.decode("", ""), c, StringDecoder.decode("", ""), d, StringDecoder.decode("", ""), e, StringDecoder.decode("", ""), f, StringDecoder.decode("", ""), g, StringDecoder.decode("", ""), h, StringDecoder.decode("", ""), i);
    }

    public void checkNetwork(app.callback.ResultCallback listener) {
        refreshWithListener(listener);
    }

    public void checkConnection(app.callback.ResultCallback listener) {
        refreshWithListener(listener);
    }

    public void submitForm(String name, String idNumber, String email, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), name, StringDecoder.decode("", ""), idNumber, StringDecoder.decode("", ""), email);
    }

    public void queryHistoryRecords(int page, String market, String exchange, String sector, String product, String start, String end, String direction, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), page, StringDecoder.decode("", ""), market, StringDecoder.decode("", ""), exchange, StringDecoder.decode("", ""), sector, StringDecoder.decode("", ""), product, StringDecoder.decode("", ""), start, StringDecoder.decode("", ""), end, StringDecoder.decode("", ""), direction);
    }

    public void getHistoryRecords(int page, String type, String code, String status, String start, String end, String sort, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), page, StringDecoder.decode("", ""), type, StringDecoder.decode("", ""), code, StringDecoder.decode("", ""), status, StringDecoder.decode("", ""), start, StringDecoder.decode("", ""), end, StringDecoder.decode("", ""), sort);
    }

    public void getHistoryRecords(int page, String keyword, String value, String start, String end, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), page, StringDecoder.decode("", ""), keyword, StringDecoder.decode("", ""), value, StringDecoder.decode("", ""), start, StringDecoder.decode("", ""), end);
    }

    public void requestHistoryRecords(Context context, String category, int page, String start, String end, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), answerAs(JSONArray.class, callback), StringDecoder.decode("", ""), category, StringDecoder.decode("", ""), page, StringDecoder.decode("", ""), start, StringDecoder.decode("", ""), end);
    }

    public void requestHistoryRecords(int page, String category, String subCategory, String type, String start, String end, String keyword, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), page, StringDecoder.decode("", ""), category, StringDecoder.decode("", ""), subCategory, StringDecoder.decode("", ""), type, StringDecoder.decode("", ""), start, StringDecoder.decode("", ""), end, StringDecoder.decode("", ""), keyword);
    }

    public void requestHistoryRecords(int page, String type, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), page, StringDecoder.decode("", ""), type);
    }

    public void requestDealRecords(int page, String filterType, String filterValue, String start, String end, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), page, StringDecoder.decode("", ""), filterType, StringDecoder.decode("", ""), filterValue, StringDecoder.decode("", ""), start, StringDecoder.decode("", ""), end);
    }

    public void queryLossRecords(int page, String product, String direction, String start, String end, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), page, StringDecoder.decode("", ""), product, StringDecoder.decode("", ""), direction, StringDecoder.decode("", ""), start, StringDecoder.decode("", ""), end);
    }

    public void sendVerificationCode(Object a, String id, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), id);
    }

    public void fetchDetail(Object a, int channelId, int channelType, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), a, StringDecoder.decode("", ""), channelId, StringDecoder.decode("", ""), channelType);
    }

    public void updateRecord(int page, String status, String type, int size, RequestCallback callback) {
        post(context, StringDecoder.decode("", ""), callback, StringDecoder.decode("", ""), page, StringDecoder.decode("", ""), status, StringDecoder.decode("", ""), type, StringDecoder.decode("", ""), size);
    }
}
