// Stand-in for the Alipay mPaaS Nebula H5 container (com.alipay.mobile.nebulacore.web.H5WebViewClient): the container's page callbacks, doing
// nothing until overridden (the APM agent wraps one); no container calls them here.
package com.alipay.mobile.nebulacore.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.WebResourceResponse;

import com.alipay.mobile.nebula.appcenter.api.H5ContentProvider;
import com.alipay.mobile.nebula.webview.APHttpAuthHandler;
import com.alipay.mobile.nebula.webview.APSslErrorHandler;
import com.alipay.mobile.nebula.webview.APWebResourceRequest;
import com.alipay.mobile.nebula.webview.APWebView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class H5WebViewClient {
    private String checkingUrl;
    private H5ContentProvider webProvider;

    public void onPageStarted(APWebView view, String url, Bitmap favicon) {}
    public void onFirstVisuallyRender(APWebView view) {}
    public void onFormResubmission(APWebView view, Message dontResend, Message resend) {}
    public void onLoadResource(APWebView view, String url) {}
    public void onPageFinished(APWebView view, String url, long pageSize) {}
    public void onReceivedError(APWebView view, int errorCode, String description, String failingUrl) {}
    public void onReceivedHttpAuthRequest(APWebView view, APHttpAuthHandler handler, String host, String realm) {}
    public void onReceivedHttpError(APWebView view, int statusCode, String url) {}
    public void onReceivedLoginRequest(APWebView view, String realm, String account, String args) {}
    public void onReceivedResponseHeader(Map<String, List<String>> headers) {}
    public void onReceivedSslError(APWebView view, APSslErrorHandler handler, SslError error) {}
    public void onRelease() {}
    public void onResourceFinishLoad(APWebView view, String url, long size) {}
    public void onResourceResponse(APWebView view, HashMap<String, String> headers) {}
    public void onScaleChanged(APWebView view, float oldScale, float newScale) {}
    public void onTooManyRedirects(APWebView view, Message cancelMsg, Message continueMsg) {}
    public void onUnhandledKeyEvent(APWebView view, KeyEvent event) {}
    public void onWebViewEvent(APWebView view, int event, Object extra) {}
    public void setCheckingUrl(String url) { checkingUrl = url; }
    public void setWebProvider(H5ContentProvider provider) { webProvider = provider; }
    public WebResourceResponse shouldInterceptRequest(APWebView view, APWebResourceRequest request) { return null; }
    public WebResourceResponse shouldInterceptRequest(APWebView view, String url) { return null; }
    public boolean shouldInterceptResponse(APWebView view, HashMap<String, String> headers) { return false; }
    public boolean shouldOverrideKeyEvent(APWebView view, KeyEvent event) { return false; }
    public boolean shouldOverrideUrlLoading(APWebView view, String url) { return false; }
    public boolean shouldOverrideUrlLoadingForUC(APWebView view, String url, int type) { return false; }
    public void doUpdateVisitedHistory(APWebView view, String url, boolean isReload) {}
    public String getJSBridge() { return null; }
    public String getPageUrl() { return null; }
    public String getRedirectUrl() { return null; }
    public Map getRequestMap() { return null; }
    public String getShareUrl() { return null; }
}
