package com.networkbench.agent.impl.instrumentation;

import com.networkbench.agent.impl.data.transaction.ErrorData;
import com.networkbench.agent.impl.harvest.HttpLibType;
import com.networkbench.agent.impl.harvest.RequestMethodType;
import com.networkbench.agent.impl.transaction.TransactionReport;
import com.networkbench.agent.impl.util.AgentConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * One HTTP request while it runs: what the interceptor learns of it, then (end()) the report made of it.
 */
public class NBSTransactionState {
    /**
     * Filled while the request runs; end() points requestHeaders at this same map.
     */
    public HashMap<String, String> requestHeaderParam = new HashMap<>();
    public HashMap<String, String> responseHeaderParam = new HashMap<>();
    /**
     * Replaced in end() by the *Param maps; after that both names refer to the same maps.
     */
    public HashMap<String, String> requestHeaders = new HashMap<>();
    public HashMap<String, String> responseHeaders = new HashMap<>();
    /**
     * Public and written directly; getRemainPkTime() and getRemainPacketTime() both read it.
     */
    public int remainPackage;

    private final String requestId = UUID.randomUUID().toString();
    /**
     * All durations count from when this state is made.
     */
    private final long startTime = System.currentTimeMillis();
    private long endTime;
    private String url;
    private String urlParams;
    private String allGetRequestParams;
    private String carrier = "";
    private HttpLibType httpLibType = HttpLibType.Unknown;
    private RequestMethodType requestMethod = RequestMethodType.GET;
    private int statusCode;
    /**
     * 0 means no failure; isError() treats any other value as an error.
     */
    private int errorCode;
    private String exception;
    private long bytesSent;
    private long bytesReceived;
    private int bytesReceivedContent;
    private String contentType = "";
    private String appData;
    private String appDataNew;
    private String cdnVendorName = "";
    /**
     * -1 means no DNS time yet; isTimeInfoComplete() and isOk2DnsFromThread() need 0 or more.
     */
    private int dnsElapse = -1;
    private String ipAddress = "";
    private String uuid = "";
    private String requestHeaderIdValue;
    private final Map<String, String> apmsList = new HashMap<>();
    private boolean okhttp3;
    /**
     * -1 until measured; these go into the report as they stand.
     */
    private int tcpHandShakeTime = -1;
    private int sslHandShakeTime = -1;
    private int firstPacketPeriod = -1;
    private boolean complete;
    private ErrorData errorData;
    private TransactionReport transactionData;

    public void setokhttp3(boolean okhttp3) {
        this.okhttp3 = okhttp3;
    }

    public boolean isOkhttp3() {
        return okhttp3;
    }

    public boolean isOk2DnsFromThread() {
        // True only for okhttp3 with a DNS time recorded, 0 included.
        return okhttp3 && dnsElapse >= 0;
    }

    public void setHttpLibType(HttpLibType httpLibType) {
        this.httpLibType = httpLibType;
    }

    public HttpLibType getHttpLibType() {
        return httpLibType;
    }

    public void setRequestMethod(RequestMethodType requestMethod) {
        this.requestMethod = requestMethod;
    }

    public RequestMethodType getRequestMethod() {
        return requestMethod;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        // A null url reads as "", so the report and the error data never get null.
        return url == null ? "" : url;
    }

    public void setUrlParams(String urlParams) {
        this.urlParams = urlParams;
    }

    public String getUrlParams() {
        return urlParams;
    }

    public void setAllGetRequestParams(String params) {
        this.allGetRequestParams = params;
    }

    public String getAllGetRequestParams() {
        return allGetRequestParams;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setErrorCode(int errorCode, String exception) {
        this.errorCode = errorCode;
        this.exception = exception;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getException() {
        return exception;
    }

    public boolean isError() {
        // Either a failure code or an HTTP status of 400 and up, e.g. a 404 with error code 0 is
        // an error.
        return errorCode != 0 || statusCode >= 400;
    }

    public void setBytesSent(long bytesSent) {
        this.bytesSent = bytesSent;
    }

    public long getBytesSent() {
        return bytesSent;
    }

    public void setBytesReceived(long bytesReceived) {
        this.bytesReceived = bytesReceived;
    }

    public long getBytesReceived() {
        return bytesReceived;
    }

    public void setBytesReceivedContent(int bytesReceivedContent) {
        this.bytesReceivedContent = bytesReceivedContent;
        // Fills bytesReceived from the content size only when nothing was recorded, e.g. 0 and 512
        // gives 512; a later setBytesReceived() replaces it.
        if (bytesReceived <= 0 && bytesReceivedContent > 0) {
            bytesReceived = bytesReceivedContent;
        }
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }

    public void setAppData(String appData) {
        this.appData = appData;
    }

    public String getAppData() {
        return appData;
    }

    public void setAppDataNew(String appDataNew) {
        this.appDataNew = appDataNew;
    }

    public String getAppDataNew() {
        return appDataNew;
    }

    public void setCdnVendorName(String cdnVendorName) {
        this.cdnVendorName = cdnVendorName;
    }

    public String getCdnVendorName() {
        return cdnVendorName;
    }

    public void setDnsElapse(int dnsElapse) {
        this.dnsElapse = dnsElapse;
    }

    public int getDnsElapse() {
        return dnsElapse;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getIp() {
        return ipAddress;
    }

    public void setUUid(String uuid) {
        this.uuid = uuid;
    }

    public String getSuuid() {
        return uuid;
    }

    public void setRequestHeaderIdValue(String value) {
        this.requestHeaderIdValue = value;
    }

    public String getRequestHeaderIdValue() {
        return requestHeaderIdValue;
    }

    public Map<String, String> getApmsList() {
        return apmsList;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    /** Marks the end of the exchange, if nothing has yet. */
    public void setEndState() {
        // The first end wins; setEndTime() can still replace it.
        if (endTime == 0) {
            endTime = System.currentTimeMillis();
        }
    }

    public long getTotalTime() {
        // 0 while not ended, e.g. start 1000 and end 1250 give 250.
        return endTime == 0 ? 0 : endTime - startTime;
    }

    public boolean isTimeInfoComplete() {
        // Needs both an end time and a DNS time.
        return endTime != 0 && dnsElapse >= 0;
    }

    public int getTimeToDns() {
        return dnsElapse;
    }

    public int getTimeToConnect() {
        return tcpHandShakeTime;
    }

    public int getTimeSslHandshake() {
        return sslHandShakeTime;
    }

    public int getTimeFirstPackage() {
        return firstPacketPeriod;
    }

    public int getTcpHandShakeTime() {
        return tcpHandShakeTime;
    }

    public int getSslHandShakeTime() {
        return sslHandShakeTime;
    }

    public int getFirstPacketPeriod() {
        return firstPacketPeriod;
    }

    public int getRemainPkTime() {
        return remainPackage;
    }

    public long getDuration() {
        return getTotalTime();
    }

    public int getDnsTime() {
        return dnsElapse;
    }

    public int getConnectTime() {
        return tcpHandShakeTime;
    }

    public int getSslTime() {
        return sslHandShakeTime;
    }

    public int getFirstPacketTime() {
        return firstPacketPeriod;
    }

    public int getRemainPacketTime() {
        return remainPackage;
    }

    public int getQueueTime() {
        return 0;
    }

    /** the request ids the app set itself, as JSON; null when there are none */
    public String getExtraData() {
        // The app's own request ids as one JSON object; null when there are none.
        return apmsList.isEmpty() ? null : new org.json.JSONObject(apmsList).toString();
    }

    public int getTimeToQueueTime() {
        return 0;
    }

    public int getConnectType() {
        // Without a context this is 0, and the configuration is not asked for a connection type.
        return AgentConfig.getInstance().getContext() == null ? 0 : AgentConfig.getInstance().getConnectionType();
    }

    public int getAppPhase() {
        return 0;
    }

    public String getDataTag() {
        return requestHeaderIdValue;
    }

    public String getAddressAllStr() {
        return ipAddress;
    }

    public String getSessionId() {
        return AgentConfig.getInstance().getSessionId();
    }

    public void setErrorDataInfo(String message, Map<String, Object> headers, String exception) {
        ErrorData data = new ErrorData();
        // A null message or exception becomes ""; the host is the full url, "" when none is set.
        data.message = message == null ? "" : message;
        data.host = getUrl();
        if (headers != null) {
            data.attributes.putAll(headers);
        }
        data.action = exception == null ? "" : exception;
        this.errorData = data;
    }

    public ErrorData getErrorData() {
        // Never null: when nothing was set a fresh empty ErrorData comes back, and
        // isNetworkExist() tells the two cases apart.
        return errorData == null ? new ErrorData() : errorData;
    }

    public boolean isNetworkExist() {
        return errorData != null;
    }

    public boolean isComplete() {
        return complete;
    }

    /** Closes the transaction once and returns its report. */
    public TransactionReport end() {
        // Only the first call builds the report; later calls return the same one.
        if (!complete) {
            complete = true;
            // The end time is fixed before the report is built; an end time set earlier is kept.
            setEndState();
            // The maps are handed over by reference, not copied.
            requestHeaders = requestHeaderParam;
            responseHeaders = responseHeaderParam;
            String domain = "";
            try {
                // An empty or malformed url leaves the domain "".
                domain = new java.net.URL(getUrl()).getHost();
            } catch (Exception ignored) {
            }
            transactionData = new TransactionReport(requestId, urlParams, errorCode, (int) bytesSent, statusCode,
                    startTime, bytesReceived, getUrl(), domain, allGetRequestParams, requestMethod, httpLibType,
                    bytesReceivedContent, "", tcpHandShakeTime, sslHandShakeTime, firstPacketPeriod, "",
                    exception, -1, "", "", remainPackage, requestHeaders, responseHeaders, uuid, endTime,
                    requestHeaderIdValue, endTime - startTime);
            transactionData.setContentType(contentType);
            transactionData.applyTransactionState(this);
        }
        return transactionData;
    }

    public TransactionReport getTransactionData() {
        // Reading the report ends the transaction if nothing has ended it yet.
        return transactionData == null ? end() : transactionData;
    }

    @Override
    public String toString() {
        return "NBSTransactionState{url=" + url + ", method=" + requestMethod + ", status=" + statusCode
                + ", error=" + errorCode + ", sent=" + bytesSent + ", received=" + bytesReceived
                + ", lib=" + httpLibType + '}';
    }
}
