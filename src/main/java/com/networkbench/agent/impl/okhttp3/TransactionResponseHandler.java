package com.networkbench.agent.impl.okhttp3;

import android.text.TextUtils;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.event.model.TransactionSendTask;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.HttpLibType;
import com.networkbench.agent.impl.instrumentation.NBSNetworkProcessHeader;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.instrumentation.NBSTransactionStateUtil;
import com.networkbench.agent.impl.transaction.TransactionReport;
import com.networkbench.agent.impl.util.NBSAndroidAgentImpl;
import com.networkbench.agent.impl.util.TransactionDispatcher;
import com.networkbench.agent.impl.util.ContentTypeUtil;
import com.networkbench.agent.impl.util.AgentSettings;
import app.strings.StringDecoder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class TransactionResponseHandler implements TransactionListener {
    private static final Logger logger = AgentFactory.getLogger();
    private volatile boolean enabled = true;

    private static void fillErrorData(NBSTransactionState state, Response response) {
        if (state.getStatusCode() >= 400) {
            Map<String, Object> errorResponseHeaders = new TreeMap<String, Object>();
            final Headers headers = response.headers();
            if (headers != null && headers.size() > 0) {
                for (String header : headers.names()) {
                    String value = headers.get(header);
                    if (value != null) {
                        errorResponseHeaders.put(header, value);
                    }
                }
            }

            String exception = "";
            if (state.getException() != null) {
                exception = state.getException();
            }

            if (TextUtils.isEmpty(response.message())) {
                state.setErrorDataInfo(exception, errorResponseHeaders, "");
            } else {
                state.setErrorDataInfo(response.message(), errorResponseHeaders, exception);
            }
        }
    }

    private static void finishWithResponse(NBSTransactionState state, Response response) {
        fillErrorData(state, response);
        state.setEndState();
        if (state.getStatusCode() == 504 && state.getErrorData().message.startsWith(StringDecoder.decode("", ""))) {
            logger.debug(StringDecoder.decode("", "") + state.getErrorData().message);
            return;
        }
        TransactionDispatcher.pendingStates.add(state);
        AgentLog.verbose(StringDecoder.decode("", "") + state.toString());
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public static void recordResponseInfo(NBSTransactionState transactionState, String appDataHeader, int bytesReceivedForContent, int statusCode) {
        if (appDataHeader != null
                && !"".equals(appDataHeader)
                && AgentSettings.getInstance().isAppDataEnabled()) {
            transactionState.setAppData(appDataHeader);
        }

        transactionState.setBytesReceivedContent(bytesReceivedForContent);
        transactionState.setStatusCode(statusCode);
    }

    @Override
    public void onException(NBSTransactionState state, IOException e) {
        if (!isNetworkEnabled()) {
            return;
        }

        logger.debug(StringDecoder.decode("", ""));
        NBSTransactionStateUtil.setErrorCodeFromException(state, e);
        if (state.isComplete()) {
            return;
        }

        TransactionReport report = state.end();
        if (report == null) {
            return;
        }
        report.setLibType(HttpLibType.OkHttp);

        if (state.isError()) {
            String exception = "";
            if (state.getException() != null) {
                exception = state.getException();
            }
            logger.debug(StringDecoder.decode("", "") + exception);
            state.setErrorDataInfo(exception, new HashMap<String, Object>(), "");
        }
        TransactionDispatcher.dispatch(new TransactionSendTask(state));
    }

    @Override
    public boolean isNetworkEnabled() {
        return Harvest.isHttp_network_enabled();
    }

    @Override
    public void onRequest(Request request, NBSTransactionState state) {
        if (!isNetworkEnabled()) {
            return;
        }

        String url = request.url().toString();
        String params = null;

        if (url != null && url.contains(StringDecoder.decode("", ""))) {
            final int index = url.indexOf(StringDecoder.decode("", ""));
            params = url.substring(index + 1);
            url = url.substring(0, index);
        }

        state.setUrl(url);
        state.setUrlParams(params);
        state.setAllGetRequestParams(params);
        NBSTransactionStateUtil.setRequestMethod(state, request.method());
        state.setCarrier("");
        state.setHttpLibType(HttpLibType.OkHttp);

        if (url != null) {
            processRequestHeaders(state, request);
        }
    }

    @Override
    public void onResponse(Response response, NBSTransactionState state) {
        if (!isNetworkEnabled()) {
            return;
        }
        if (response == null) {
            logger.error(StringDecoder.decode(
                    "",
                    ""));
            return;
        }
        if (Harvest.isCdn_enabled()) {
            NBSAndroidAgentImpl instance = NBSAgent.getImpl();
            if (instance != null) {
                String cdnHeader = instance.getConfig().getCdnHeaderName();
                logger.debug(StringDecoder.decode("", "") + cdnHeader);
                if (cdnHeader != null && !cdnHeader.isEmpty()) {
                    String cdnVendorName = response.header(cdnHeader);
                    state.setCdnVendorName(cdnVendorName == null ? "" : cdnVendorName);
                    logger.debug(StringDecoder.decode("", "") + cdnVendorName);
                }
            }
        }
        int statusCode = response.code();
        ResponseBody responseBody = response.body();
        long bytesReceivedForContent = responseBody == null ? 0 : responseBody.contentLength();
        String appDataHeader = "";
        if (AgentSettings.getInstance().isAppDataEnabled()) {
            appDataHeader = response.header(StringDecoder.decode("", ""));
        }
        recordResponseInfo(state, appDataHeader, (int) bytesReceivedForContent, statusCode);
        AgentLog.info(StringDecoder.decode("", ""));
        if (AgentSettings.getInstance().isAppDataEnabled()
                && AgentSettings.getInstance().isAppDataNewEnabled()) {
            state.setAppDataNew(response.header(StringDecoder.decode("", "")));
        }
        setContentTypeFrom(state, response);
        finishWithResponse(state, response);
    }

    private static void setContentTypeFrom(NBSTransactionState state, Response response) {
        try {
            final String contentTypeString = response.header(StringDecoder.decode("", ""));
            String contentType = ContentTypeUtil.parseContentType(contentTypeString);
            state.setContentType(contentType);
        } catch (Exception e) {
            logger.warning(StringDecoder.decode("", ""));
        }
    }

    private static void processRequestHeaders(final NBSTransactionState state, final Request request) {
        NBSTransactionStateUtil.processParamsFilter(state, state.getUrlParams());
        NBSNetworkProcessHeader processer = new NBSNetworkProcessHeader() {
            @Override
            public String getFilterHeader(String key) {
                if (request != null && key != null) {
                    return request.header(key);
                }
                return "";
            }
        };
        NBSTransactionStateUtil.processHeaderParam(state.getUrl(), processer, state);
    }
}
