// Stand-in for the Alipay mPaaS Nebula H5 container (com.alipay.mobile.nebula.webview.APWebResourceRequest): a resource request of a page.
package com.alipay.mobile.nebula.webview;

public interface APWebResourceRequest {
}
