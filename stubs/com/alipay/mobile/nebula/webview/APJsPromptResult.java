// Stand-in for the Alipay mPaaS Nebula H5 container (com.alipay.mobile.nebula.webview.APJsPromptResult): a handle the container passes to its callbacks;
// no container calls them here.
package com.alipay.mobile.nebula.webview;

public interface APJsPromptResult {
}
