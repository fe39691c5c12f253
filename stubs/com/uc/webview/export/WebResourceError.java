// Stand-in for the UC WebView SDK (com.uc.webview.export.WebResourceError): why a resource failed to load.
package com.uc.webview.export;

public abstract class WebResourceError {
    public abstract int getErrorCode();

    public abstract CharSequence getDescription();
}
