package com.networkbench.agent.impl.webview;

import java.util.HashMap;
import java.util.Map;

/**
 * What the WebView hooks learn of one resource load: URL, method, request headers, frame and time.
 */
public class ResourceRecord {
    public final String url;
    public boolean isMainFrame;
    /**
     * Set once, when the record is built, in wall-clock milliseconds.
     */
    public final long timestamp = System.currentTimeMillis();
    private String method = "";
    private Map<String, String> requestHeaders = new HashMap<>();

    public ResourceRecord(String url) {
        this.url = url;
    }

    public void setMethod(String method) {
        // A null method is kept as an empty string, so getMethod never returns null.
        this.method = method == null ? "" : method;
    }

    public String getMethod() {
        return method;
    }

    public void setRequestHeaders(Map<String, String> requestHeaders) {
        // A null map becomes a new empty map, so getRequestHeaders never returns null. A non-null
        // map is kept as given.
        this.requestHeaders = requestHeaders == null ? new HashMap<String, String>() : requestHeaders;
    }

    public Map<String, String> getRequestHeaders() {
        return requestHeaders;
    }
}
