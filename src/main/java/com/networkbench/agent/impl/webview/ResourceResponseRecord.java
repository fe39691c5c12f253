package com.networkbench.agent.impl.webview;

import java.io.InputStream;
import java.util.Map;

/**
 * A resource the WebView loaded with an HTTP error: the response it got.
 */
public class ResourceResponseRecord extends ResourceRecord {
    public boolean requestCompleted;
    private boolean hasGesture;
    /**
     * The stream is only held here. Nothing in this class reads or closes it.
     */
    private InputStream data;
    private String encoding;
    private String mimeType;
    private String reasonPhrase;
    /**
     * Unlike the request headers, these have no null guard, so getResponseHeaders returns null
     * until setResponseHeaders is called.
     */
    private Map<String, String> responseHeaders;
    /**
     * Stays 0 until setStatusCode is called.
     */
    private int statusCode;

    public ResourceResponseRecord(String url) {
        super(url);
    }

    public void setHasGesture(boolean hasGesture) {
        this.hasGesture = hasGesture;
    }

    public boolean hasGesture() {
        return hasGesture;
    }

    public void setData(InputStream data) {
        this.data = data;
    }

    public InputStream getData() {
        return data;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public String getEncoding() {
        return encoding;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setReasonPhrase(String reasonPhrase) {
        this.reasonPhrase = reasonPhrase;
    }

    public String getReasonPhrase() {
        return reasonPhrase;
    }

    public void setResponseHeaders(Map<String, String> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }

    public Map<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
