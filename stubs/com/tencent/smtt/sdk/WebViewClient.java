// Stand-in for the Tencent X5 browser core (TBS), com.tencent.smtt.sdk.WebViewClient: the page callbacks of the X5 web view, called
// by the stand-in WebView from the system core's own.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

public class WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }
}
