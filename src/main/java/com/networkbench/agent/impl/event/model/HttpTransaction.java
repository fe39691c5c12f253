package com.networkbench.agent.impl.event.model;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.transaction.TransactionReport;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.event.BaseEvent;
import com.networkbench.agent.impl.event.EventType;
import com.networkbench.agent.impl.harvest.HttpLibType;
import com.networkbench.agent.impl.harvest.RequestMethodType;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;

import java.util.HashMap;
import java.util.Map;

import codec.StringUtils;

public class HttpTransaction extends BaseEvent {

    private static Logger log = AgentFactory.getLogger();
    private int statusCode;
    private String url;
    private Map<String, Object> attributes;
    private String host;
    private String stackTrace;
    private String action;

    private String data;
    private String body;
    private String query;
    private String path;

    private RequestMethodType method;
    private HttpLibType libType = HttpLibType.URLConnection;
    private String message;
    private String version;
    private int code;
    public HashMap<String, String> requestHeaders = new HashMap<>();
    public HashMap<String, String> responseHeaders = new HashMap<>();
    private String origin;
    private Map extras;


    public HttpTransaction(NBSTransactionState state, String host, Map<String, Object> attributes, String action) {
        super(EventType.HTTP);

        TransactionReport report = state.getTransactionData();
        String url = report.getUrl();
        String data = report.getRequestData();

        if (url == null) return;
        this.url = url;
        statusCode = report.getStatusCode() == 0 ? -1 : report.getStatusCode();

        setTimestamp(System.currentTimeMillis());

        if (report.shouldOmitStackTrace()) {
            stackTrace = "";
        } else {
            stackTrace = buildStackTrace();
        }
        this.host = host;
        this.attributes = attributes;
        this.body = report.getBody();
        this.data = data;
        this.action = action;
        this.method = report.getRequestMethod();
        this.query = report.getQuery();
        this.path = report.getPath();
        this.libType = report.getHttpLibType();
        code = report.getCode();
        this.version = report.getVersion();
        this.requestHeaders = report.requestHeaders;
        this.responseHeaders = report.responseHeaders;
        this.origin = report.getOrigin();
        this.extras = report.getExtras();
        this.message = report.getMessage();
    }


    private String buildStackTrace() {

        StringBuilder builder = new StringBuilder();
        StackTraceElement[] traces = Thread.currentThread().getStackTrace();
        int count = 0;
        for (int i = 0; i < traces.length; ++i) {
            StackTraceElement elem = traces[i];
            if (!isAgentFrame(elem)) {
                builder.append(elem.toString());
                if (i <= traces.length - 1) {
                    builder.append("\n");
                }
                count++;
                if (count >= NBSAgent.getStackTraceLimit()) {
                    break;
                }
            }
        }
        return builder.toString();
    }


    public void setQuery(String query) {
        this.query = query;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map getExtras() {
        return extras;
    }

    public String getOrigin() {
        return origin;
    }

    public void setExtras(Map extras) {
        this.extras = extras;
    }

    public void setAttributes(Map<String, Object> attributes) {
        this.attributes = attributes;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        return (StringUtils.decode("","") + url
                + StringUtils.decode("","") + statusCode
                + StringUtils.decode("","") + host
                + StringUtils.decode("","") + stackTrace
                + StringUtils.decode("","") + action
                + StringUtils.decode("","") + data
                + StringUtils.decode("","") + body
                + StringUtils.decode("","") + query
                + StringUtils.decode("","") + code
                + StringUtils.decode("","") + method
                + StringUtils.decode("", "") + path
                + StringUtils.decode("","") + code)
                .replaceAll(StringUtils.decode("", ""), StringUtils.decode("", ""));
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getHost() {
        return host;
    }

    public String getStackTrace() {
        return stackTrace;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public String getAction() {
        return action;
    }

    public String getData() {
        return data;
    }

    public String getUrl() {
        return url;
    }

    public HttpLibType getLibType() {
        return libType;
    }

    public String getBody() {
        return body;
    }

    public RequestMethodType getMethod() {
        return method;
    }

    public String getQuery() {
        return query;
    }

    public String getPath() {
        return path;
    }

    public String getVersion() {
        return version;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    // Frames matching these class/method prefixes are left out of the recorded stack trace.
    private boolean isAgentFrame(StackTraceElement elem) {
        String className = elem.getClassName();
        String methodName = elem.getMethodName();

        if (className.startsWith(StringUtils.decode("", ""))) return true;
        if (className.startsWith(StringUtils.decode("", "")) && methodName.startsWith(StringUtils.decode("", "")))
            return true;
        if (className.startsWith(StringUtils.decode("", "")) && methodName.startsWith(StringUtils.decode("", ""))) return true;

        return false;
    }

}
