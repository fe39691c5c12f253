package app.config2;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import app.strings.StringDecoder;
import app.account.AccountApi;
import log.AppLog;

public class ApiClient {
    public static final String TAG = StringDecoder.decode("", "");
    public static volatile ApiClient instance;
    public static final MediaType formType = MediaType.parse(StringDecoder.decode("", ""));
    public static final MediaType extraType = MediaType.parse(StringDecoder.decode("", ""));
    public static final MediaType jsonType = MediaType.parse(StringDecoder.decode("", ""));
    public static InputStream[] pendingStreams = null;
    public final String signKey = StringDecoder.decode("", "");
    public OkHttpClient httpClient;
    public Handler mainHandler;

    public ApiClient(Context context) {
        httpClient = new OkHttpClient().newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        mainHandler = new Handler(context.getMainLooper());
    }

    public static String digestHex(String input) {
        String digestHex;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode("", ""));
            messageDigest.update(input.getBytes(StandardCharsets.UTF_8));
            digestHex = toHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            digestHex = "";
        }
        return digestHex;
    }

    public static String toHex(byte[] bArr) {
        StringBuffer stringBuffer = new StringBuffer();
        for (byte b : bArr) {
            String hexString = Integer.toHexString(b & 255);
            if (hexString.length() == 1) {
                stringBuffer.append(StringDecoder.decode("", ""));
            }
            stringBuffer.append(hexString);
        }
        return stringBuffer.toString();
    }

    public static String existingFileName(String path) {
        if (path == null || "".equals(path)) {
            return null;
        }
        File file = new File(path);
        if (file.exists()) {
            return file.getName();
        }
        return null;
    }

    public static ApiClient getInstance(Context context) {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public final Request.Builder authHeaders() {
        return new Request.Builder()
                .addHeader(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .addHeader(StringDecoder.decode("", ""), Build.MODEL)
                .addHeader(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .addHeader(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .addHeader(StringDecoder.decode("", ""), AccountApi.getToken())
                .addHeader(StringDecoder.decode("", ""), Build.VERSION.RELEASE)
                .addHeader(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    public final Request.Builder defaultHeaders() {
        return new Request.Builder()
                .addHeader(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .addHeader(StringDecoder.decode("", ""), Build.MODEL)
                .addHeader(StringDecoder.decode("", ""), Build.VERSION.RELEASE)
                .addHeader(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .addHeader(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .addHeader(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .addHeader(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    public final Request.Builder signedHeaders(String signature, String timestamp) {
        return new Request.Builder()
                .addHeader(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .addHeader(StringDecoder.decode("", ""), Build.MODEL)
                .addHeader(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .addHeader(StringDecoder.decode("", ""), Build.VERSION.RELEASE)
                .addHeader(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .addHeader(StringDecoder.decode("", ""), signature)
                .addHeader(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .addHeader(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .addHeader(StringDecoder.decode("", ""), timestamp);
    }

    public <T> Call getWithQuery(String url, HashMap<String, String> params, final String msg, final ResultCallback<T> callback) {
        AppLog.info(StringDecoder.decode("", "") + pendingStreams);
        StringBuilder param = new StringBuilder();
        int index = 0;
        try {
            Iterator<String> it = params.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                if (index > 0)
                    param.append(StringDecoder.decode("", ""));
                param.append(String.format(StringDecoder.decode("", ""), key, URLEncoder.encode(String.valueOf(params.get(key)), "UTF-8")));
                index++;
            }
            if (index != 0) {
                url = String.format(StringDecoder.decode("", ""), url, param.toString());
            }
            AppLog.logInfo(TAG, msg + StringDecoder.decode("", "") + url);
            Request build = authHeaders().addHeader(StringDecoder.decode("", ""), msg).url(url).build();
            Call call = httpClient.newCall(build);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
                    AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    AppLog.logError(StringDecoder.decode("", ""), e.toString());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        try {
                            String json = response.body().string();
                            AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + json);
                            dispatchSuccess((T) json, callback);
                        } catch (IOException e) {
                            dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
                            AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }
                    } else {
                        AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response.code());
                        dispatchError(response.code() + "", StringDecoder.decode("", ""), callback);
                    }
                }
            });
            return call;
        } catch (Exception e) {
            AppLog.logError(TAG, StringDecoder.decode("", ""));
            AppLog.logError(TAG, e.toString());
            dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
            return null;
        }
    }

    public <T> Call postSigned(final String url, final String json, final String msg, final ResultCallback<T> callback) {
        try {
            AppLog.logInfo(TAG, StringDecoder.decode("", "") + url + StringDecoder.decode("", "") + json);
            String nonce = StringDecoder.decode("", "") + System.currentTimeMillis();
            String dataHash = digestHex(json + StringDecoder.decode("", "") + nonce + StringDecoder.decode("", "") + signKey);
            AppLog.logInfo(TAG, StringDecoder.decode("", "") + dataHash);
            AppLog.logInfo(TAG, StringDecoder.decode("", "") + nonce);
            RequestBody body = RequestBody.create(jsonType, json);
            Request build = signedHeaders(dataHash, nonce).addHeader(StringDecoder.decode("", ""), msg).url(url).post(body).build();
            AppLog.logInfo(TAG, StringDecoder.decode("", "") + build.headers().toString());
            Call call = httpClient.newCall(build);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
                    AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    AppLog.logError(StringDecoder.decode("", ""), e.toString());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response);
                    if (response.isSuccessful()) {
                        AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        try {
                            String json = response.body().string();
                            AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + json);
                            dispatchSuccess((T) json, callback);
                        } catch (IOException e) {
                            dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
                            AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }
                    } else {
                        AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response.code());
                        dispatchError(response.code() + "", StringDecoder.decode("", ""), callback);
                    }
                }
            });
            return call;
        } catch (Exception e) {
            AppLog.logError(TAG, e.toString());
            AppLog.logError(TAG, StringDecoder.decode("", ""));
            dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
            return null;
        }
    }

    public <T> Call postForm(final String url, HashMap<String, String> params, final ResultCallback<T> callback) {
        try {
            StringBuilder param = new StringBuilder();
            int index = 0;
            for (String key : params.keySet()) {
                if (index > 0)
                    param.append(StringDecoder.decode("", ""));
                param.append(String.format(StringDecoder.decode("", ""), key, URLEncoder.encode(String.valueOf(params.get(key)), "UTF-8")));
                index++;
            }
            String json = param.toString();
            AppLog.info(StringDecoder.decode("", "") + url + StringDecoder.decode("", "") + json);
            RequestBody body = RequestBody.create(formType, json);
            Request build = authHeaders().url(url).post(body).build();
            Call call = httpClient.newCall(build);
            AppLog.logError(TAG, StringDecoder.decode("", "") + url);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
                    AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    AppLog.logError(StringDecoder.decode("", ""), e.toString());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        try {
                            String json2 = response.body().string();
                            AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + json2);
                            dispatchSuccess((T) json2, callback);
                        } catch (IOException e) {
                            dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
                            AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }
                    } else {
                        AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response.code());
                        dispatchError(response.code() + "", StringDecoder.decode("", ""), callback);
                    }
                }
            });
            return call;
        } catch (Exception e) {
            AppLog.logError(TAG, e.toString());
            AppLog.logError(TAG, StringDecoder.decode("", ""));
            dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
            return null;
        }
    }

    public <T> Call postJsonWithHeaders(String msg, final String url, HashMap<String, String> params, final ResultCallback<T> callback) {
        try {
            JSONObject obj = new JSONObject(params);
            RequestBody requestBody = RequestBody.create(jsonType, obj.toString());
            Request build = authHeaders().addHeader(StringDecoder.decode("", ""), url + StringDecoder.decode("", "") + msg).url(url).post(requestBody).build();
            Call call = httpClient.newCall(build);
            AppLog.logError(TAG, build.headers().toString() + StringDecoder.decode("", "") + url + StringDecoder.decode("", "") + params.toString());
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
                    AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    AppLog.logError(StringDecoder.decode("", ""), e.toString());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        try {
                            String json = response.body().string();
                            AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + json);
                            dispatchSuccess((T) json, callback);
                        } catch (IOException e) {
                            dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
                            AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }
                    } else {
                        AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response.code());
                        dispatchError(response.code() + "", StringDecoder.decode("", ""), callback);
                    }
                }
            });
            return call;
        } catch (Exception e) {
            AppLog.logError(TAG, e.toString());
            AppLog.logError(TAG, StringDecoder.decode("", ""));
            dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
            return null;
        }
    }

    public <T> Call postJson(final String url, HashMap<String, String> params, final ResultCallback<T> callback) {
        try {
            RequestBody body = RequestBody.create(jsonType, new JSONObject(params).toString());
            Request build = authHeaders().url(url).post(body).build();
            Call call = httpClient.newCall(build);
            AppLog.logError(TAG, url + StringDecoder.decode("", "") + params.toString());
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
                    AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    AppLog.logError(StringDecoder.decode("", ""), e.toString());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        try {
                            String json = response.body().string();
                            AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + json);
                            dispatchSuccess((T) json, callback);
                        } catch (IOException e) {
                            dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
                            AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }
                    } else {
                        AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response.code());
                        dispatchError(response.code() + "", StringDecoder.decode("", ""), callback);
                    }
                }
            });
            return call;
        } catch (Exception e) {
            AppLog.logError(TAG, e.toString());
            AppLog.logError(TAG, StringDecoder.decode("", ""));
            dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
            return null;
        }
    }

    public <T> Call postJsonObject(final String url, JSONObject params, final ResultCallback<T> callback) {
        try {
            RequestBody body = RequestBody.create(jsonType, params.toString());
            Request build = authHeaders().url(url).post(body).build();
            Call call = httpClient.newCall(build);
            AppLog.logError(TAG, url + StringDecoder.decode("", "") + params.toString());
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
                    AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    AppLog.logError(StringDecoder.decode("", ""), e.toString());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        try {
                            String json = response.body().string();
                            AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + json);
                            dispatchSuccess((T) json, callback);
                        } catch (IOException e) {
                            dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
                            AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }
                    } else {
                        AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response.code());
                        dispatchError(response.code() + "", StringDecoder.decode("", ""), callback);
                    }
                }
            });
            return call;
        } catch (Exception e) {
            AppLog.logError(TAG, e.toString());
            AppLog.logError(TAG, StringDecoder.decode("", ""));
            dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
            return null;
        }
    }

    public <T> Call postSignedWithHeaders(final String url, final String json, HashMap<String, String> params, final String msg, final ResultCallback<T> callback) {
        try {
            AppLog.logInfo(TAG, StringDecoder.decode("", "") + url + StringDecoder.decode("", "") + json);
            String nonce = StringDecoder.decode("", "") + System.currentTimeMillis();
            String dataHash = digestHex(json + StringDecoder.decode("", "") + nonce + StringDecoder.decode("", "") + signKey);
            AppLog.logInfo(TAG, StringDecoder.decode("", "") + dataHash);
            AppLog.logInfo(TAG, StringDecoder.decode("", "") + nonce);
            RequestBody body = RequestBody.create(jsonType, json);
            Request.Builder bui = signedHeaders(dataHash, nonce);
            bui.addHeader(StringDecoder.decode("", ""), msg);
            for (String ent : params.keySet()) {
                bui.addHeader(ent, params.get(ent));
            }
            Request build = bui.url(url).post(body).build();
            AppLog.logInfo(TAG, StringDecoder.decode("", "") + build.headers().toString());
            Call call = httpClient.newCall(build);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
                    AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    AppLog.logError(StringDecoder.decode("", ""), e.toString());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response);
                    if (response.isSuccessful()) {
                        AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        try {
                            String json = response.body().string();
                            AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + json);
                            dispatchSuccess((T) json, callback);
                        } catch (IOException e) {
                            dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
                            AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }
                    } else {
                        AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response.code());
                        dispatchError(response.code() + "", StringDecoder.decode("", ""), callback);
                    }
                }
            });
            return call;
        } catch (Exception e) {
            AppLog.logError(TAG, e.toString());
            AppLog.logError(TAG, StringDecoder.decode("", ""));
            dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
            return null;
        }
    }

    public <T> Call uploadFile(final String url, HashMap<String, String> params, File file, final ResultCallback<T> callback) {
        try {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (file != null) {
                RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decode("", "")), file);
                multipart.addFormDataPart(StringDecoder.decode("", ""), file.getName(), body);
            }
            if (params != null) {
                for (Map.Entry<String, String> ent : params.entrySet()) {
                    AppLog.info(StringDecoder.decode("", "") + ent.getKey() + ent.getValue());
                    multipart.addFormDataPart(String.valueOf(ent.getKey()), String.valueOf(ent.getValue()));
                }
            }
            AppLog.logError(TAG, StringDecoder.decode("", "") + url);
            Request build = authHeaders().url(url).post(multipart.build()).build();
            Call call = httpClient.newCall(build);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
                    AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    AppLog.logError(StringDecoder.decode("", ""), e.toString());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        try {
                            String json = response.body().string();
                            AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + json);
                            dispatchSuccess((T) json, callback);
                        } catch (IOException e) {
                            dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
                            AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }
                    } else {
                        AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response.code());
                        dispatchError(response.code() + "", StringDecoder.decode("", ""), callback);
                    }
                }
            });
            return call;
        } catch (Exception e) {
            AppLog.logError(TAG, e.toString());
            AppLog.logError(TAG, StringDecoder.decode("", ""));
            dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
            return null;
        }
    }

    public <T> Call uploadFiles(final String url, HashMap<String, String> params, List<File> files, final ResultCallback<T> callback) {
        try {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (files != null) {
                for (File f : files) {
                    RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decode("", "")), f);
                    multipart.addFormDataPart(StringDecoder.decode("", ""), f.getName(), body);
                }
            }
            if (params != null) {
                for (Map.Entry<String, String> ent : params.entrySet()) {
                    AppLog.info(StringDecoder.decode("", "") + ent.getKey() + ent.getValue());
                    multipart.addFormDataPart(String.valueOf(ent.getKey()), String.valueOf(ent.getValue()));
                }
            }
            AppLog.logError(TAG, StringDecoder.decode("", "") + url);
            Request build = authHeaders().addHeader(StringDecoder.decode("", ""), AccountApi.getToken()).url(url).post(multipart.build()).build();
            Call call = httpClient.newCall(build);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
                    AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    AppLog.logError(StringDecoder.decode("", ""), e.toString());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        try {
                            String json = response.body().string();
                            AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + json);
                            dispatchSuccess((T) json, callback);
                        } catch (IOException e) {
                            dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
                            AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }
                    } else {
                        AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response.code());
                        dispatchError(response.code() + "", StringDecoder.decode("", ""), callback);
                    }
                }
            });
            return call;
        } catch (Exception e) {
            AppLog.logError(TAG, e.toString());
            AppLog.logError(TAG, StringDecoder.decode("", ""));
            dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
            return null;
        }
    }

    public <T> Call uploadSingleFile(String filePath, final String url, final String msg, final ResultCallback<T> callback) {
        Call call = null;
        String fileName = existingFileName(filePath);
        if (!TextUtils.isEmpty(fileName)) {
            File file = new File(filePath);
            if (file.exists()) {
                AppLog.logInfo(TAG, url + StringDecoder.decode("", "") + filePath);
                MultipartBody body = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart(StringDecoder.decode("", ""),
                                file.getName(),
                                RequestBody.create(MediaType.parse(StringDecoder.decode("", "")), file))
                        .build();
                Request build = defaultHeaders().addHeader(StringDecoder.decode("", ""), msg).url(url).post(body).build();
                call = httpClient.newCall(build);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
                        AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        AppLog.logError(StringDecoder.decode("", ""), e.toString());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response);
                        if (response.isSuccessful()) {
                            AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            try {
                                String json = response.body().string();
                                AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + json);
                                dispatchSuccess((T) json, callback);
                                return;
                            } catch (IOException e) {
                                dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
                                AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                return;
                            }
                        }
                        AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response.code());
                        dispatchError(response.code() + "", StringDecoder.decode("", ""), callback);
                    }
                });
            }
        }
        return call;
    }

    public <T> Call downloadFile(String dir, String fileName, String url, String msg, final ResultCallback<T> callback) {
        Call call = null;
        if (!TextUtils.isEmpty(dir) && !TextUtils.isEmpty(fileName)) {
            AppLog.logInfo(TAG, url + StringDecoder.decode("", "") + dir);
            Request build = defaultHeaders().addHeader(StringDecoder.decode("", ""), msg).url(url).build();
            call = httpClient.newCall(build);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
                    AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    AppLog.logError(StringDecoder.decode("", ""), e.toString());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    InputStream inputStream = null;
                    FileOutputStream fos = null;
                    AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response);
                    if (response.isSuccessful()) {
                        AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        byte[] buf = new byte[2048];
                        try {
                            inputStream = response.body().byteStream();
                            if (response.body().contentLength() != 0) {
                                File dirF = new File(dir);
                                if (!dirF.exists()) {
                                    dirF.mkdirs();
                                }
                                File f = new File(dir, fileName);
                                fos = new FileOutputStream(f);
                                while (true) {
                                    int len = inputStream.read(buf);
                                    if (len == -1) {
                                        break;
                                    }
                                    fos.write(buf, 0, len);
                                }
                                fos.flush();
                                dispatchSuccess((T) StringDecoder.decode("", ""), callback);
                            } else {
                                dispatchSuccess((T) StringDecoder.decode("", ""), callback);
                            }
                        } catch (IOException e) {
                            dispatchError(StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
                            AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        } finally {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            if (fos != null) {
                                fos.close();
                            }
                        }
                    } else {
                        AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response.code());
                        dispatchError(response.code() + "", StringDecoder.decode("", ""), callback);
                    }
                }
            });
        }
        return call;
    }

    public final <T> void dispatchSuccess(final T data, final ResultCallback<T> callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }
        });
    }

    public final <T> void dispatchError(final String code, final String msg, final ResultCallback<T> callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFailure(code, msg);
                }
            }
        });
    }
}
