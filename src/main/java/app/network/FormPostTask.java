package app.network;

import android.text.TextUtils;

import com.netease.nis.basesdk.HttpUtil;

import java.util.Map;

public class FormPostTask implements Runnable {
    public final HttpUtil.ResponseCallBack callback;
    public final Map<String, String> params;
    public final String url;

    public FormPostTask(Map<String, String> params2, String url2, HttpUtil.ResponseCallBack callback2) {
        this.params = params2;
        this.url = url2;
        this.callback = callback2;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(this.url) && this.params != null && this.callback != null) {
            HttpUtil.doPostRequestByForm(this.url, this.params, null, new HttpUtil.ResponseCallBack() {
                @Override
                public void onError(int error, String message) {
                    FormPostTask.this.callback.onError(error, message);
                }

                @Override
                public void onSuccess(String response) {
                    FormPostTask.this.callback.onSuccess(response);
                }
            });
        }
    }
}
