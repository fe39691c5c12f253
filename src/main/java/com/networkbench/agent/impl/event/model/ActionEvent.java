package com.networkbench.agent.impl.event.model;

import com.networkbench.agent.impl.event.BaseEvent;
import com.networkbench.agent.impl.event.EventType;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.transaction.TransactionReport;

/**
 * A finished HTTP transaction on its way to the HTTP action listener.
 */
public class ActionEvent extends BaseEvent {
    /**
     * A shared counter guarded by the class lock below, so ids are unique and rising within the
     * process.
     */
    private static long nextId;

    public long threadId;
    public String threadName;
    private final long eventId;
    private final NBSTransactionState transaction;
    private final TransactionReport transactionReport;

    public ActionEvent(NBSTransactionState transaction, TransactionReport report) {
        super(EventType.HTTP_ACTION);
        this.transaction = transaction;
        this.transactionReport = report;
        // Records the thread that builds the event, not necessarily the one that ran the request.
        Thread thread = Thread.currentThread();
        this.threadId = thread.getId();
        this.threadName = thread.getName();
        synchronized (ActionEvent.class) {
            this.eventId = ++nextId;
        }
        // Keeps the creation time unless the report has a positive end time.
        if (report != null && report.getEndTime() > 0) {
            setTimestamp(report.getEndTime());
        }
    }

    public NBSTransactionState getTransaction() {
        return transaction;
    }

    public TransactionReport getTransactionReport() {
        return transactionReport;
    }

    public long getEventId() {
        return eventId;
    }

    public String getUrl() {
        // transaction must not be null for these accessors.
        return transaction.getUrl();
    }

    public String getErrorMessage() {
        return transaction.getException();
    }

    public void setErrorCode(int errorCode) {
        // Keeps the transaction's current exception text and changes only the code.
        transaction.setErrorCode(errorCode, transaction.getException());
    }

    @Override
    public String toString() {
        return "ActionEvent{" + transaction + '}';
    }
}
