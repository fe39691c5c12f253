package com.networkbench.agent.impl.webview;

import android.net.http.SslError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the page load errors and SSL errors the WebView reported, for the harvest.
 */
public final class WebViewErrorRecorder {
    /**
     * Copy-on-write, so WebView callbacks can add while a reader iterates without
     * ConcurrentModificationException. Each add copies the backing array.
     */
    private static final List<ResourceErrorRecord> errors = new CopyOnWriteArrayList<>();

    private WebViewErrorRecorder() {
    }

    public static void recordError(int errorCode, String description, String failingUrl) {
        ResourceErrorRecord record = new ResourceErrorRecord(failingUrl);
        // Every error recorded here is marked as main frame, whatever frame actually failed.
        record.isMainFrame = true;
        record.setErrorCode(ErrorCodeMapper.map(errorCode));
        record.setErrorMessage(description);
        errors.add(record);
    }

    public static void recordSslError(SslError sslError, String url) {
        // The SslError's own URL wins when it has one. Otherwise the url argument is used.
        ResourceErrorRecord record = new ResourceErrorRecord(sslError == null || sslError.getUrl() == null ? url : sslError.getUrl());
        record.isMainFrame = true;
        record.setErrorCode(908);
        record.setErrorMessage(sslError == null ? "" : sslError.toString());
        errors.add(record);
    }

    public static List<ResourceErrorRecord> getErrors() {
        // Returns the live list, not a copy. Nothing here ever removes an entry.
        return errors;
    }
}
