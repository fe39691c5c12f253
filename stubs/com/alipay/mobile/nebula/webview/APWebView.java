// Stand-in for the Alipay mPaaS Nebula H5 container (com.alipay.mobile.nebula.webview.APWebView): the container's web view, which doesn't
// exist here; the APM agent only reads its settings and runs scripts in it.
package com.alipay.mobile.nebula.webview;

import android.webkit.ValueCallback;
import android.webkit.WebSettings;

public interface APWebView {
    WebSettings getSettings();

    void evaluateJavascript(String script, ValueCallback<String> resultCallback);
}
