package com.networkbench.agent.impl.transaction;

import com.networkbench.agent.impl.harvest.HttpLibType;
import com.networkbench.agent.impl.harvest.RequestMethodType;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.util.AgentConfig;
import app.strings.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class TransactionReport {
	private final String requestId;
	private final String query;
	private int responseCode;
	private int bytesSent;
	private int statusCode;
	private final long startTimestamp;
	private final long bytesReceived;
	public String url;
	private final String traceId;
	private final long endTime;
	private final String domainName;
	private RequestMethodType requestMethod;
	private HttpLibType libType;
	private int contentLength;
	private String userAgent;
	private int tcpHandshakeTime;
	private int sslHandshakeTime;
    private int firstPacketPeriod;
	private String statusLine;
	private String errorMessage;
	private int port;
    private String responseHeader;
    private int remainingPackets;
    private long requestTime;
	private int retryCount;
	private String tag;
	private String contentType;

	private final Object lock = new Object();

	private boolean cancelled = false;
	private String responseBody;
    private String responseCharset;

	private boolean completed;

    private String requestParams = "";
    private boolean failed;

	public HashMap<String ,String> requestHeaders;

	public HashMap<String ,String> responseHeaders;

	private int sampleRate;
    private Map headers;

	public TransactionReport(String requestId, String query, int responseCode,
                             int bytesSent, int statusCode, long startTimestamp,
                             long bytesReceived, String url, String domainName, String requestParams,
                             RequestMethodType requestMethod, HttpLibType libType, int contentLength, String userAgent,
                             int tcpHandshakeTime, int sslHandshakeTime,int firstPacketPeriod, String statusLine, String errorMessage,
                             int port, String responseHeader, String responseCharset,int remainingPackets,
                             HashMap requestHeaders, HashMap responseHeaders, String TraceId, long endTime, String tag, long requestTime) {
        this.requestId = requestId;
		this.query = query;
		this.responseCode = responseCode;
		this.bytesSent = bytesSent;
		this.statusCode = statusCode;
		this.startTimestamp = startTimestamp;
		this.bytesReceived = bytesReceived;
        this.url =url;
        this.traceId = TraceId;
		this.endTime = endTime;
		this.domainName = domainName;
		this.requestMethod = requestMethod;
		this.libType = libType;
		this.contentLength = contentLength;
		this.userAgent = userAgent;
		this.tcpHandshakeTime = tcpHandshakeTime;
		this.sslHandshakeTime = sslHandshakeTime;
        this.firstPacketPeriod =firstPacketPeriod;
		this.statusLine = statusLine;
		this.errorMessage = errorMessage;
		this.port = port;
        this.responseHeader = responseHeader;
        this.responseCharset = responseCharset;
        this.retryCount = 0;
        this.remainingPackets = remainingPackets;
		this.requestHeaders = requestHeaders;
		this.responseHeaders = responseHeaders;
		this.sampleRate = AgentConfig.getInstance().getSampleRate();
		this.tag = tag;
        this.requestTime = requestTime;
	}


	public String getTag() {
		return tag;
	}



	public int getRemainingPackets(){return remainingPackets;}

	public int getRetryCount(){return retryCount;}

	public String getResponseCharset(){return responseCharset;}

    public long getRequestTime() {
        return requestTime;
    }

    public Map getHeaders() {
        return headers;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public String getResponseHeader() {
        return responseHeader;
    }

    public String getErrorMessage(){return errorMessage;}

	// A status code of 0 is reported as -1.
	public int getStatusCode(){
		int tmpStatusCode = 0;
		synchronized (lock) {
			tmpStatusCode = statusCode == 0 ? (-1) : statusCode;
		}

		return tmpStatusCode;
	}

	@Override
	public String toString() {
        String ret ="";
		ret = ret + StringDecoder.decode("", "") + requestId;
		ret = ret + StringDecoder.decode("", "") + query;
		ret = ret + StringDecoder.decode("", "") + responseCode;
		ret = ret + StringDecoder.decode("", "") + bytesSent;
		ret = ret + StringDecoder.decode("", "") + statusCode;
		ret = ret + StringDecoder.decode("", "") + startTimestamp;
		ret = ret + StringDecoder.decode("", "") + bytesReceived;
		ret = ret + StringDecoder.decode("", "") + url;
		ret = ret + StringDecoder.decode("", "") + domainName;
		ret = ret + StringDecoder.decode("", "") + requestMethod;
		ret = ret + StringDecoder.decode("", "") + statusLine;
		ret = ret + StringDecoder.decode("", "") + errorMessage;
		ret = ret + StringDecoder.decode("", "") + contentLength;
		ret = ret + StringDecoder.decode("", "") + tcpHandshakeTime;
		ret = ret + StringDecoder.decode("", "") + sslHandshakeTime;
		ret = ret + StringDecoder.decode("", "") + firstPacketPeriod;
		ret = ret + StringDecoder.decode("", "") + remainingPackets;
		ret = ret + StringDecoder.decode("", "") + endTime;
		ret = ret + StringDecoder.decode("", "") + retryCount;
		return ret;
	}

	public int getRawStatusCode(){
		int ret = 0;
        synchronized (lock) {
            ret = statusCode;
        }
		return ret;
	}
    public void setRemainingPackets(int remainingPackets){
        this.remainingPackets =remainingPackets;
    }

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setStatusLine(String statusLine) {
		this.statusLine = statusLine;
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}

	public void setFirstPacketPeriod(int firstPacketPeriod){
		this.firstPacketPeriod = firstPacketPeriod;
	}

	public void setBytesSent(int bytesSent) {
		this.bytesSent = bytesSent;
	}

	public void setStatusCode(int statusCode) {
		synchronized (lock) {
			this.statusCode = statusCode;
		}
	}

	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}

	public void setPort(int port) {
		this.port = port;
	}

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public void setContentLength(int contentLength) {
		this.contentLength = contentLength;
	}

	public void setSslHandshakeTime(int sslHandshakeTime) {
		this.sslHandshakeTime = sslHandshakeTime;
	}

	public void setTcpHandshakeTime(int tcpHandshakeTime) {
		this.tcpHandshakeTime = tcpHandshakeTime;
	}

	public void setRequestParams(String requestParams) {
		this.requestParams = requestParams;
	}

	public void setResponseBody(String responseBody) {
		this.responseBody = responseBody;
	}

    public void setHeaders(Map headers) {
        this.headers = headers;
    }



    public void setCompleted(boolean completed) {
		this.completed = completed;
	}


	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}


	public void setResponseHeader(String responseHeader) {
        this.responseHeader = responseHeader;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public void setRequestMethod(RequestMethodType requestMethod) {
		this.requestMethod = requestMethod;
	}

	public void setLibType(HttpLibType libType) {
		this.libType = libType;
	}

	public void setFailed(boolean failed) {
		this.failed = failed;
	}

	public void applyTransactionState(NBSTransactionState transactionState) {
		if(transactionState.isOkhttp3()) {
			tcpHandshakeTime = transactionState.getTcpHandShakeTime();
			sslHandshakeTime = transactionState.getSslHandShakeTime();
			remainingPackets = transactionState.remainPackage;
			firstPacketPeriod = transactionState.getFirstPacketPeriod();
		}

	}

	public HttpLibType getLibType() {
		return libType;
	}

	public long getEndTime() {
		return endTime;
	}

    public int getResponseCode() {
		return responseCode;
	}

	public boolean isFailed() {
		return failed;
	}

	public boolean isCompleted() {
		return completed;
	}
    public String getRequestParams() {
        return requestParams;
    }

	public boolean isCancelled() {
		return cancelled;
	}

	public String getResponseBody() {
        return responseBody;
    }

	public String getContentType() {
		return contentType;
	}

    public String getStatusLine() {
        return statusLine;
    }

    public int getContentLength() {
        return contentLength;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public int getTcpHandshakeTime() {
        return tcpHandshakeTime;
    }

    public int getSslHandshakeTime() {
        return sslHandshakeTime;
    }

    public int getFirstPacketPeriod() {
        return firstPacketPeriod;
    }

    public int getPort() {
        return port;
    }

    public RequestMethodType getRequestMethod() {
        return requestMethod;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getBytesSent() {
        return bytesSent;
    }

    public String getDomainName() {
		return domainName;
	}

	public long getStartTimestamp() {
		return startTimestamp;
	}

	public long getBytesReceived() {
		return bytesReceived == -1 ? 0 : bytesReceived;
	}

    public String getUrl() {
        return url;
    }

    public String getTraceId() {
		return traceId;
	}

	// what the event model reads of a report
	public String attributeJson;
	private String resolvedAttribute;

	public String getAttributeValue() {
		return tag;
	}

	public String getOverrideAttributeValue() {
		return resolvedAttribute;
	}

	public void setResolvedAttribute(String resolvedAttribute) {
		this.resolvedAttribute = resolvedAttribute;
	}

	public String getRequestData() {
		return requestParams;
	}

	public boolean shouldOmitStackTrace() {
		return !failed && statusCode < 400;
	}

	public String getBody() {
		return responseBody;
	}

	public String getQuery() {
		return query;
	}

	public String getPath() {
		try {
			return new java.net.URL(url).getPath();
		} catch (Exception e) {
			return "";
		}
	}

	public HttpLibType getHttpLibType() {
		return libType;
	}

	public int getCode() {
		return responseCode;
	}

	public String getVersion() {
		return statusLine;
	}

	public String getOrigin() {
		return domainName;
	}

	public Map getExtras() {
		return headers;
	}

	public String getMessage() {
		return errorMessage;
	}
}
