package com.networkbench.agent.impl.data;

import com.networkbench.agent.impl.event.model.HttpErrorEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * A failed HTTP transaction as the harvest keeps it.
 */
public class HttpError {
    private final String url;
    private final int statusCode;
    private final String errorMessage;
    private final Map<String, Object> attributes;
    private final String stackTrace;
    private final long timestamp;

    public HttpError(HttpErrorEvent event) {
        this.url = event.getUrl();
        this.statusCode = event.getStatusCode();
        this.errorMessage = event.getMessage();
        // The event's map is kept without a copy here, and a null map becomes an empty one.
        this.attributes = event.getAttributes() == null ? new HashMap<String, Object>() : event.getAttributes();
        this.stackTrace = event.getStackTrace();
        // This is the event's timestamp, which HttpErrorEvent takes from the transaction.
        this.timestamp = event.getTimestamp();
    }

    public String getUrl() {
        // A null url reads as empty, while toString still prints the raw null.
        return url == null ? "" : url;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        // A null message reads as empty, like the url.
        return errorMessage == null ? "" : errorMessage;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public String getStackTrace() {
        // May be null; this getter has no fallback.
        return stackTrace;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "HttpError{url=" + url + ", status=" + statusCode + ", message=" + errorMessage + '}';
    }
}
