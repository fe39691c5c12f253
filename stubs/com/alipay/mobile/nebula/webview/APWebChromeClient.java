// Stand-in for the Alipay mPaaS Nebula H5 container (com.alipay.mobile.nebula.webview.APWebChromeClient): its callback that ends a
// full-screen custom view.
package com.alipay.mobile.nebula.webview;

public interface APWebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
