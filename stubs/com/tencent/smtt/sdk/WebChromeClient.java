// Stand-in for the Tencent X5 browser core (TBS), com.tencent.smtt.sdk.WebChromeClient: the browser-chrome callbacks of the X5 web
// view, called by the stand-in WebView from the system core's own.
package com.tencent.smtt.sdk;

import android.net.Uri;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

public class WebChromeClient {
    /** What a page's file input asks for. */
    public abstract static class FileChooserParams {
        public abstract String[] getAcceptTypes();

        public abstract boolean isCaptureEnabled();
    }

    public void onProgressChanged(WebView view, int progress) {
    }

    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        return false;
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
    }

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }

    public View getVideoLoadingProgressView() {
        return null;
    }
}
