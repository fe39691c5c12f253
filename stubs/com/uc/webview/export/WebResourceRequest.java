// Stand-in for the UC WebView SDK (com.uc.webview.export.WebResourceRequest): a page's resource request, as the APM agent reads
// it; the UC core doesn't exist here, so none is made but by the agent's callers.
package com.uc.webview.export;

import android.net.Uri;

import java.util.Map;

public interface WebResourceRequest {
    Uri getUrl();

    boolean isForMainFrame();

    boolean hasGesture();

    String getMethod();

    Map<String, String> getRequestHeaders();
}
