package com.networkbench.agent.impl.event.model;

import com.networkbench.agent.impl.event.BaseEvent;
import com.networkbench.agent.impl.event.EventType;

import java.util.Map;

/**
 * A failed HTTP transaction on its way to the HTTP error listener.
 */
public class HttpErrorEvent extends BaseEvent {
    private final HttpTransaction transaction;

    public HttpErrorEvent(HttpTransaction transaction) {
        super(EventType.HTTP_ERROR);
        this.transaction = transaction;
        // transaction must not be null. The event's time is the transaction's, not the creation
        // time.
        setTimestamp(transaction.getTimestamp());
    }

    public HttpTransaction getTransaction() {
        return transaction;
    }

    public String getUrl() {
        return transaction.getUrl();
    }

    public int getStatusCode() {
        return transaction.getStatusCode();
    }

    public Map<String, Object> getAttributes() {
        // Hands out the transaction's map itself; no copy is made here.
        return transaction.getAttributes();
    }

    public String getMessage() {
        return transaction.getMessage();
    }

    public String getStackTrace() {
        return transaction.getStackTrace();
    }
}
