package com.networkbench.agent.impl.webview.resource;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.WebResourceResponse;

import com.alipay.mobile.nebula.appcenter.api.H5ContentProvider;
import com.alipay.mobile.nebula.webview.APHttpAuthHandler;
import com.alipay.mobile.nebula.webview.APSslErrorHandler;
import com.alipay.mobile.nebula.webview.APWebResourceRequest;
import com.alipay.mobile.nebula.webview.APWebView;
import com.alipay.mobile.nebulacore.web.H5WebViewClient;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.webview.WebViewErrorRecorder;
import app.strings.StringDecoder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebViewDelegate extends H5WebViewClient {

    private H5WebViewClient delegate;
    private String currentUrl = "";

    public WebViewDelegate(H5WebViewClient client) {
        delegate = client;
    }

    @Override
    public void onPageStarted(APWebView webView, String url, Bitmap bitmap) {
        delegate.onPageStarted(webView, url, bitmap);
        this.currentUrl = url;
        AgentLog.d(StringDecoder.decode("", "") + url + StringDecoder.decode("", "") + webView.getClass().getName() + StringDecoder.decode("", "") + webView);

        if (Harvest.isHttp_network_enabled()) {
            boolean isWebview = Harvest.isWebView_enabled();
            if(isWebview){
                AgentLog.d(StringDecoder.decode("", ""));
            }
        }

    }

    @Override
    public void onFirstVisuallyRender(APWebView webView) {
        delegate.onFirstVisuallyRender(webView);
    }

    @Override
    public void onFormResubmission(APWebView webView, Message message, Message message1) {
        delegate.onFormResubmission(webView, message, message1);
    }

    @Override
    public void onLoadResource(APWebView webView, String url) {
        delegate.onLoadResource(webView, url);
    }

    @Override
    public void onPageFinished(APWebView webView, String url, long l) {
        delegate.onPageFinished(webView, url, l);
    }

    @Override
    public void onReceivedError(APWebView view, int errorCode, String description, String failingUrl) {

        if (AgentConfig.getInstance().isAgentEnabled() && AgentConfig.getInstance().isErrorReportEnabled()) {
            try {
                if (Harvest.isHttp_network_enabled() && Harvest.isWebView_enabled()) {
                    AgentConfig.LOG.debug(StringDecoder.decode("", "") + errorCode + StringDecoder.decode("", "") + description + StringDecoder.decode("", "") + failingUrl);
                    WebViewErrorRecorder.recordError(errorCode, description, failingUrl);
                }
            } catch (Exception e) {
                AgentConfig.LOG.logError(StringDecoder.decode("", ""));
            }
        }

        delegate.onReceivedError(view, errorCode, description, failingUrl);

    }

    @Override
    public void onReceivedHttpAuthRequest(APWebView view, APHttpAuthHandler httpAuthHandler, String host, String realm) {
        delegate.onReceivedHttpAuthRequest(view, httpAuthHandler, host, realm);
    }

    @Override
    public void onReceivedHttpError(APWebView webView, int i, String s) {
        delegate.onReceivedHttpError(webView, i, s);
    }

    @Override
    public void onReceivedLoginRequest(APWebView webView, String s, String s1, String s2) {
        delegate.onReceivedLoginRequest(webView, s, s1, s2);
    }

    @Override
    public void onReceivedResponseHeader(Map<String, List<String>> map) {
        delegate.onReceivedResponseHeader(map);
    }

    @Override
    public void onReceivedSslError(APWebView view, APSslErrorHandler sslErrorHandler, SslError sslError) {

        if (AgentConfig.getInstance().isAgentEnabled() && AgentConfig.getInstance().isErrorReportEnabled()) {
            try {
                if (Harvest.isHttp_network_enabled() && Harvest.isWebView_enabled()) {
                    AgentConfig.LOG.debug(StringDecoder.decode("", ""));
                    WebViewErrorRecorder.recordSslError(sslError, currentUrl);//记录sslError
                }
            } catch (Exception e) {
                AgentConfig.LOG.logError(StringDecoder.decode("", ""));
            }
        }

        delegate.onReceivedSslError(view, sslErrorHandler, sslError);


    }

    @Override
    public void onRelease() {
        delegate.onRelease();
    }

    @Override
    public void onResourceFinishLoad(APWebView webView, String url, long l) {
        delegate.onResourceFinishLoad(webView, url, l);
    }

    @Override
    public void onResourceResponse(APWebView webView, HashMap<String, String> hashMap) {
        delegate.onResourceResponse(webView, hashMap);
    }

    @Override
    public void onScaleChanged(APWebView webView, float v, float v1) {
        delegate.onScaleChanged(webView, v, v1);
    }

    @Override
    public void onTooManyRedirects(APWebView webView, Message message, Message message1) {
        delegate.onTooManyRedirects(webView, message, message1);
    }

    @Override
    public void onUnhandledKeyEvent(APWebView webView, KeyEvent keyEvent) {
        delegate.onUnhandledKeyEvent(webView, keyEvent);
    }

    @Override
    public void onWebViewEvent(APWebView webView, int i, Object o) {
        delegate.onWebViewEvent(webView, i, o);
    }

    @Override
    public void setCheckingUrl(String s) {
        delegate.setCheckingUrl(s);
    }

    @Override
    public void setWebProvider(H5ContentProvider h5ContentProvider) {
        delegate.setWebProvider(h5ContentProvider);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(APWebView webView, APWebResourceRequest apWebResourceRequest) {
        return delegate.shouldInterceptRequest(webView, apWebResourceRequest);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(APWebView webView, String s) {
        return delegate.shouldInterceptRequest(webView, s);
    }

    @Override
    public boolean shouldInterceptResponse(APWebView webView, HashMap<String, String> hashMap) {
        return delegate.shouldInterceptResponse(webView, hashMap);
    }

    @Override
    public boolean shouldOverrideKeyEvent(APWebView webView, KeyEvent keyEvent) {
        return delegate.shouldOverrideKeyEvent(webView, keyEvent);
    }

    @Override
    public boolean shouldOverrideUrlLoading(APWebView view, String str) {
        return delegate.shouldOverrideUrlLoading(view, str);
    }

    @Override
    public void doUpdateVisitedHistory(APWebView webView, String url, boolean b) {
        delegate.doUpdateVisitedHistory(webView, url, b);
    }

    @Override
    public String getJSBridge() {
        return delegate.getJSBridge();
    }

    @Override
    public String getPageUrl() {
        return delegate.getPageUrl();
    }

    @Override
    public String getRedirectUrl() {
        return delegate.getRedirectUrl();
    }

    @Override
    public Map getRequestMap() {
        return delegate.getRequestMap();
    }

    @Override
    public String getShareUrl() {
        return delegate.getShareUrl();
    }

    @Override
    public boolean shouldOverrideUrlLoadingForUC(APWebView view, String s, int i) {
        return delegate.shouldOverrideUrlLoadingForUC(view, s, i);
    }

}
