package com.networkbench.agent.impl.harvest;

/**
 * The HTTP library a transaction went through.
 */
public enum HttpLibType {
    URLConnection,
    HttpClient,
    OkHttp,
    Volley,
    Webview,
    WebviewAJAX,
    WebViewResource,
    /**
     * A transaction state holds Unknown until a library is set.
     */
    Unknown
}
