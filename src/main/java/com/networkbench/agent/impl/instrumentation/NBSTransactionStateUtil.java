package com.networkbench.agent.impl.instrumentation;

import com.networkbench.agent.impl.harvest.RequestMethodType;
import com.networkbench.agent.impl.util.AgentConfig;

import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

/**
 * Fills a transaction state from what OkHttp reports: method, failure kind, filtered params and headers.
 */
public final class NBSTransactionStateUtil {
    public static final int ERROR_UNKNOWN = -1;
    public static final int ERROR_UNKNOWN_HOST = 901;
    public static final int ERROR_TIMEOUT = 903;
    public static final int ERROR_CONNECT = 902;
    public static final int ERROR_BAD_URL = 900;
    public static final int ERROR_SSL = 908;

    private NBSTransactionStateUtil() {
    }

    public static void setRequestMethod(NBSTransactionState state, String method) {
        state.setRequestMethod(RequestMethodType.of(method));
    }

    /**
     * Any IOException not listed here gives -1; the exception's toString() is kept as the message.
     */
    public static void setErrorCodeFromException(NBSTransactionState state, IOException e) {
        int code;
        if (e instanceof UnknownHostException) {
            code = ERROR_UNKNOWN_HOST;
        } else if (e instanceof SocketTimeoutException) {
            code = ERROR_TIMEOUT;
        } else if (e instanceof ConnectException) {
            code = ERROR_CONNECT;
        } else if (e instanceof MalformedURLException) {
            code = ERROR_BAD_URL;
        } else if (e instanceof SSLException) {
            code = ERROR_SSL;
        } else {
            code = ERROR_UNKNOWN;
        }
        state.setErrorCode(code, e.toString());
    }

    /** Keeps the query only when the agent configuration asks for full data. */
    public static void processParamsFilter(NBSTransactionState state, String params) {
        // The query is dropped (null) unless full data is enabled.
        if (!AgentConfig.getInstance().isFullDataEnabled()) {
            state.setAllGetRequestParams(null);
        } else {
            state.setAllGetRequestParams(params);
        }
    }

    /** Records the configured request-id header, read through the given header reader. */
    public static void processHeaderParam(String url, NBSNetworkProcessHeader header, NBSTransactionState state) {
        // With any null argument nothing is recorded.
        if (header == null || state == null || url == null) {
            return;
        }
        if (AgentConfig.getInstance().isRequestHeaderIdEnabled()) {
            String value = header.getFilterHeader(AgentConfig.getInstance().requestHeaderIdName);
            // A missing or empty header leaves an earlier value in place.
            if (value != null && value.length() > 0) {
                state.setRequestHeaderIdValue(value);
            }
        }
    }
}
