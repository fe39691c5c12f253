package com.networkbench.agent.impl.harvest;

import java.util.HashMap;
import java.util.Map;

/**
 * One HTTP transaction as the harvest keeps it: URL, method, result and the timing of each phase.
 */
public class ActionData {
    /**
     * The header maps are public and mutable, so callers fill them in directly rather than through
     * setters.
     */
    public HashMap<String, String> requestHeaderParam = new HashMap<>();
    public HashMap<String, String> responseHeaderParam = new HashMap<>();
    /** what the network plugins found out about this transaction, by endpoint */
    private final Map<String, Object> unknown = new HashMap<>();

    private String url;
    private String urlParams;
    private String IP;
    private String addressAllStr;
    /**
     * Without a setter call, a transaction reports library Unknown and method GET.
     */
    private HttpLibType httpLibType = HttpLibType.Unknown;
    private RequestMethodType requestMethod = RequestMethodType.GET;
    private int statusCode;
    private int errorCode;
    /**
     * correctDataInfo raises a negative total to 0 before the phases are checked against it.
     */
    private long totalTime;
    private long timestamp;
    /**
     * -1 marks a phase that was not measured. getAllTime skips it, and correctDataInfo puts a
     * phase back to -1 when it exceeds the total.
     */
    private int time_to_dns = -1;
    private int time_to_connect = -1;
    private int time_ssl_handshake = -1;
    private int time_first_package = -1;
    private int remainPkTime = -1;
    private long bytesSent;
    private long bytesReceived;
    private String appData;
    private String appDataNew;
    private String suuid;
    private String carrier;
    private int connectType;
    private String cdnVendorName;
    private int appPhase;
    private String contentType;
    private int timeToQueueTime;
    private String dataTag;
    private boolean okhttp3;
    private boolean ok2DnsFromThread;
    private String sessionId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlParams() {
        return urlParams;
    }

    public void setUrlParams(String urlParams) {
        this.urlParams = urlParams;
    }

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public String getAddressAllStr() {
        return addressAllStr;
    }

    public void setAddressAllStr(String addressAllStr) {
        this.addressAllStr = addressAllStr;
    }

    public HttpLibType getHttpLibType() {
        return httpLibType;
    }

    public void setHttpLibType(HttpLibType httpLibType) {
        this.httpLibType = httpLibType;
    }

    public RequestMethodType getRequestMethod() {
        return requestMethod;
    }

    public void setRequestMethod(RequestMethodType requestMethod) {
        this.requestMethod = requestMethod;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getTime_to_dns() {
        return time_to_dns;
    }

    public void setTime_to_dns(int time_to_dns) {
        this.time_to_dns = time_to_dns;
    }

    public int getTime_to_connect() {
        return time_to_connect;
    }

    public void setTime_to_connect(int time_to_connect) {
        this.time_to_connect = time_to_connect;
    }

    public int getTime_ssl_handshake() {
        return time_ssl_handshake;
    }

    public void setTime_ssl_handshake(int time_ssl_handshake) {
        this.time_ssl_handshake = time_ssl_handshake;
    }

    public int getTime_first_package() {
        return time_first_package;
    }

    public void setTime_first_package(int time_first_package) {
        this.time_first_package = time_first_package;
    }

    public int getRemainPkTime() {
        return remainPkTime;
    }

    public void setRemainPkTime(int remainPkTime) {
        this.remainPkTime = remainPkTime;
    }

    public long getBytesSent() {
        return bytesSent;
    }

    public void setBytesSent(long bytesSent) {
        this.bytesSent = bytesSent;
    }

    public long getBytesReceived() {
        return bytesReceived;
    }

    public void setBytesReceived(long bytesReceived) {
        this.bytesReceived = bytesReceived;
    }

    public String getAppData() {
        return appData;
    }

    public void setAppData(String appData) {
        this.appData = appData;
    }

    public String getAppDataNew() {
        return appDataNew;
    }

    public void setAppDataNew(String appDataNew) {
        this.appDataNew = appDataNew;
    }

    public String getSuuid() {
        return suuid;
    }

    public void setSuuid(String suuid) {
        this.suuid = suuid;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public int getConnectType() {
        return connectType;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    public String getCdnVendorName() {
        return cdnVendorName;
    }

    public void setCdnVendorName(String cdnVendorName) {
        this.cdnVendorName = cdnVendorName;
    }

    public int getAppPhase() {
        return appPhase;
    }

    public void setAppPhase(int appPhase) {
        this.appPhase = appPhase;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public int getTimeToQueueTime() {
        return timeToQueueTime;
    }

    public void setTimeToQueueTime(int timeToQueueTime) {
        this.timeToQueueTime = timeToQueueTime;
    }

    public String getDataTag() {
        return dataTag;
    }

    public void setDataTag(String dataTag) {
        this.dataTag = dataTag;
    }

    public boolean isOkhttp3() {
        return okhttp3;
    }

    public void setOkhttp3(boolean okhttp3) {
        this.okhttp3 = okhttp3;
    }

    public boolean isOk2DnsFromThread() {
        return ok2DnsFromThread;
    }

    public void setOk2DnsFromThread(boolean ok2DnsFromThread) {
        this.ok2DnsFromThread = ok2DnsFromThread;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * This returns the live map, so what callers put into it is stored in this transaction.
     */
    public Map<String, Object> getUnknown() {
        return unknown;
    }

    /** The sum of the measured phases, for a transaction whose total was not measured. */
    public long getAllTime() {
        // Only positive phases count, so unmeasured (-1) and zero phases add nothing. For example
        // dns 20, connect 30, ssl -1, first package 100 and remain 50 give 200.
        long sum = 0;
        for (int phase : new int[]{time_to_dns, time_to_connect, time_ssl_handshake, time_first_package, remainPkTime}) {
            if (phase > 0) {
                sum += phase;
            }
        }
        return sum;
    }

    /** Drops phase times that cannot be right: negative ones, and any longer than the whole. */
    public void correctDataInfo() {
        // The total is clamped first, so every comparison below uses a total of 0 or more. With a
        // total of 0, every positive phase is dropped.
        if (totalTime < 0) {
            totalTime = 0;
        }
        // Each phase is compared alone, not their sum. With a total of 100, dns 60 and connect 60
        // are both kept; first package 150 becomes -1.
        if (time_to_dns > totalTime) {
            time_to_dns = -1;
        }
        if (time_to_connect > totalTime) {
            time_to_connect = -1;
        }
        if (time_ssl_handshake > totalTime) {
            time_ssl_handshake = -1;
        }
        if (time_first_package > totalTime) {
            time_first_package = -1;
        }
        if (remainPkTime > totalTime) {
            remainPkTime = -1;
        }
    }

    @Override
    public String toString() {
        // Headers, parameters and phase timings are left out of this text.
        return "ActionData{url=" + url + ", method=" + requestMethod + ", status=" + statusCode + ", error=" + errorCode
                + ", time=" + totalTime + ", lib=" + httpLibType + '}';
    }
}
