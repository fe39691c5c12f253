package com.networkbench.agent.impl.event.model;

import com.networkbench.agent.impl.data.transaction.ErrorData;
import com.networkbench.agent.impl.transaction.TransactionReport;
import com.networkbench.agent.impl.event.BaseEvent;
import com.networkbench.agent.impl.event.EventType;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.NetworkUtils;

public class TransactionSendTask extends BaseEvent {
    public TransactionReport report;
    public NBSTransactionState transactionState;
    private HttpTransaction httpTransaction;
    private TransactionEvent transactionEvent;
    private ErrorData errorData;


    public TransactionSendTask(NBSTransactionState state) {
        super(EventType.ERROR);
        this.transactionState = state;
        this.report = state.getTransactionData();

        if (state.isNetworkExist())
            this.errorData = state.getErrorData();

        if (state.getStatusCode() == 0)
            state.setStatusCode(-1);

        initialize();

    }


    private void initialize() {
        report.setResolvedAttribute(AgentConfig.getInstance().resolveAttribute(report.getAttributeValue()));
        if (errorData != null) {
            httpTransaction = new HttpTransaction(transactionState, errorData.host, errorData.attributes, errorData.action);
            httpTransaction.setStatusCode(report.getStatusCode());
        }
        transactionEvent = new TransactionEvent(report);
        NetworkUtils.processTransactionEvent(transactionEvent);
    }

    public boolean hasUrl(){
        return NetworkUtils.isValidUrl(report.getUrl());
    }

    public boolean isSkipped() {
        return !hasUrl();
    }

    public ActionEvent getActionEvent() {
        return new ActionEvent(transactionState, report);
    }

    public HttpErrorEvent getHttpErrorEvent() {
        return httpTransaction == null ? null : new HttpErrorEvent(httpTransaction);
    }

    public TransactionEvent getTransactionEvent() {
        return transactionEvent;
    }

    public HttpTransaction getHttpTransaction() {
        return httpTransaction;
    }

    public void setStackTrace(String stacktrace) {
        if (this.httpTransaction != null) {
            this.httpTransaction.setStackTrace(stacktrace == null ? "" : stacktrace);
        }
    }
}
