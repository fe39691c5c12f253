// Stand-in for the Alipay mPaaS Nebula H5 container (com.alipay.mobile.nebula.webview.APFileChooserParams): what a page's file input asks for.
package com.alipay.mobile.nebula.webview;

public interface APFileChooserParams {
}
