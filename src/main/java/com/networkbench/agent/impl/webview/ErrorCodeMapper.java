package com.networkbench.agent.impl.webview;

import android.webkit.WebViewClient;

/**
 * Turns the WebView's error codes into the agent's network error codes.
 */
public final class ErrorCodeMapper {
    private ErrorCodeMapper() {
    }

    /**
     * Codes not listed map to -1.
     */
    public static int map(int webViewError) {
        switch (webViewError) {
            case WebViewClient.ERROR_HOST_LOOKUP:
                return 901;
            case WebViewClient.ERROR_CONNECT:
                return 902;
            case WebViewClient.ERROR_TIMEOUT:
                return 903;
            case WebViewClient.ERROR_BAD_URL:
            // A bad URL and an unsupported scheme share code 900.
            case WebViewClient.ERROR_UNSUPPORTED_SCHEME:
                return 900;
            case WebViewClient.ERROR_FAILED_SSL_HANDSHAKE:
                return 908;
            default:
                return -1;
        }
    }
}
