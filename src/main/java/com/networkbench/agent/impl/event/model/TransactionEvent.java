package com.networkbench.agent.impl.event.model;

import android.text.TextUtils;

import com.networkbench.agent.impl.transaction.TransactionReport;
import com.networkbench.agent.impl.event.BaseEvent;
import com.networkbench.agent.impl.event.EventType;
import com.networkbench.agent.impl.util.AgentConfig;

import org.json.JSONObject;

import codec.StringUtils;

public class TransactionEvent extends BaseEvent {

    private TransactionReport report;
    public long time;
    public String data;

    public TransactionEvent(TransactionReport report) {
        super(EventType.TRANSACTION);
        this.report = report;

        this.putAttribute(report.getAttributeValue());
        this.putAttribute(report.getOverrideAttributeValue());
    }

    public void setReport(TransactionReport report) {
        this.report = report;
    }

    public String getKey() {
        String key = report.getUrl();


        if (!TextUtils.isEmpty(report.getRequestData()))
            key = key + StringUtils.decode("","") + report.getRequestData();

        if (!TextUtils.isEmpty(key))
            if (key.length() > 1024)
                key = key.substring(0, 1024);

        if (key == null)
            key = "";

        return key;

    }


    @Override
    public String toString() {
        return StringUtils.decode("","") + report.toString() + "}";
    }

    public TransactionReport getReport() {
        return report;
    }

    public int getStatusCode(){
        return report.getStatusCode();
    }

    public void setStatusCode(int statusCode){
        report.setStatusCode(statusCode);
    }

    // Merges the value into the report's attribute JSON under the configured key.
    public void putAttribute(String attributes) {
        if (TextUtils.isEmpty(attributes)) return;

        try {
            JSONObject transactionAttributes = new JSONObject();

            if (!TextUtils.isEmpty(report.attributeJson)) {
                transactionAttributes = new JSONObject(report.attributeJson);
            }

            transactionAttributes.put(AgentConfig.getInstance().attributeKey, attributes);
            report.attributeJson = transactionAttributes.toString();
        } catch (Throwable e) {
        }
    }
}
