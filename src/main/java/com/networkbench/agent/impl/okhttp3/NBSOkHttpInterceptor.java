package com.networkbench.agent.impl.okhttp3;

import android.text.TextUtils;
import android.util.Log;

import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.HttpLibType;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.ContentTypeUtil;

import app.strings.StringDecoder;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;

public class NBSOkHttpInterceptor implements Interceptor {
    private static final Logger LOG = AgentFactory.getLogger();
    private TransactionListener listener = new TransactionResponseHandler();
    private OkHttpClient client;

    public void setClient(OkHttpClient client) {
        this.client = client;
    }

    public NBSOkHttpInterceptor() {
        Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        );
    }

    private long getRequestBodyLength(Request newRequest) {
        long length = 0;
        try {
            if (newRequest != null && newRequest.body() != null) {
                length = newRequest.body().contentLength();
            }
        } catch (Throwable throwable) {
            LOG.d(StringDecoder.decode("", "") + throwable.getMessage());
        }
        return length;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = null;
        Request request = chain.request();
        if (request == null || !Harvest.isHttp_network_enabled()) {
            response = chain.proceed(request);
        } else {
            NBSTransactionState transactionState = getTransactionState(request);
            transactionState.setokhttp3(true);
            NBSOkHttpClientFactory.transactionStateHolder.set(transactionState);
            AgentLog.v(StringDecoder.decode("", "") + transactionState.toString());
            try {
                transactionState.setHttpLibType(HttpLibType.OkHttp);
                if (listener == null) listener = new TransactionResponseHandler();

                // return value is not used here
                listener.isEnabled();
                try {
                    request = injectHeaders(request, transactionState);
                    listener.onRequest(request, transactionState);
                } catch (Throwable e) {
                    LOG.error(StringDecoder.decode("", ""), e);
                }
                try {
                    transactionState.requestHeaderParam = ContentTypeUtil.formatHeaders(request.headers().toMultimap());
                } catch (Throwable e) {
                    AgentLog.e(StringDecoder.decode("", "") + e);
                }
            } catch (Throwable throwable) {
                LOG.error(StringDecoder.decode("", ""), throwable);
            }

            if (client != null && client.dns() != null) {
                DnsInterceptor.install(client, transactionState);
            }

            try {
                response = chain.proceed(request);
                NBSTransactionState currentState = NBSOkHttpClientFactory.transactionStateHolder.get();
                AgentLog.v(StringDecoder.decode("", "") + currentState.toString());
            } catch (IOException e) {
                if (listener.isEnabled()) {
                    try {
                        listener.onException(transactionState, e);
                    } catch (Exception ex) {
                        LOG.d(StringDecoder.decode("", "") + ex);
                    }
                }
                throw e;
            }

            try {
                transactionState.responseHeaderParam = ContentTypeUtil.formatHeaders(response.headers().toMultimap());
                transactionState.setContentType(ContentTypeUtil.parseContentType(response.header(StringDecoder.decode("", ""))));

                transactionState.setBytesSent(getRequestBodyLength(request));
            } catch (Exception throwable) {
                LOG.error(StringDecoder.decode("", ""), throwable);
            }

            if (listener.isEnabled() || response != null) {
                try {
                    listener.onResponse(response, transactionState);
                } catch (Exception ex) {
                    LOG.d(StringDecoder.decode("", "") + ex);

                }
            }

            ResponseBody body = response.body();

            try {
                if (NBSOkHttpClientFactory.bodyClassNames.size() > 0) {
                    for (int i = 0; i < NBSOkHttpClientFactory.bodyClassNames.size(); i++) {
                        if (body.getClass().getName().startsWith(NBSOkHttpClientFactory.bodyClassNames.get(i))) {
                            response = response.newBuilder().body(response.body()).build();
                            return response;
                        }
                    }
                }
            } catch (Throwable throwable) {
                response.newBuilder().body(response.body()).build();
            }
            response = response.newBuilder().body(new NBSResponseBodyWrapper(response.body(), transactionState, hasResponseHeaderValue(response))).build();
        }
        return response;
    }

    private NBSTransactionState getTransactionState(Request newRequest) {
        try {
            NBSTransactionState tag = newRequest.tag(NBSTransactionState.class);
            if (null != tag) {
                LOG.info(StringDecoder.decode("", ""));
                return newRequest.tag(NBSTransactionState.class);
            }
        } catch (Throwable throwable) {
            LOG.e(StringDecoder.decode("", "") + throwable.getMessage());
        }
        return new NBSTransactionState();
    }


    private boolean hasResponseHeaderValue(Response response) {
        boolean hasValue = false;
        try {
            hasValue = !TextUtils.isEmpty(response.header(StringDecoder.decode("", ""), ""));
        } catch (Throwable throwable) {
            LOG.error(StringDecoder.decode("", ""), throwable);
        }

        return hasValue;
    }

    private Request injectHeaders(Request request, NBSTransactionState transactionState) {
        try {
            Request.Builder builder = request.newBuilder();
            if (transactionState == null) {
                transactionState = new NBSTransactionState();
            }

            if (AgentConfig.getInstance().isRequestHeaderIdEnabled()) {
                transactionState.setRequestHeaderIdValue(request.header(AgentConfig.getInstance().requestHeaderIdName));
            }

            // 注入UUID标识到请求头
            injectUuidHeaders(request, transactionState, builder);

            String otherServer = AgentConfig.getInstance().getServerHeaderValue();
            if (!TextUtils.isEmpty(otherServer) && AgentConfig.getInstance().isRequestHeaderIdEnabled()) {
                String base64EncodeStr = AgentConfig.encode(otherServer, AgentConfig.getEncodeKey());
                builder.addHeader(StringDecoder.decode("", ""), base64EncodeStr);
            }


            if (AgentConfig.getInstance().isTraceHeaderEnabled()) {
                builder.addHeader(StringDecoder.decode("", ""), AgentConfig.getInstance().getTraceHeaderValue());
            }
            return builder.build();
        } catch (Exception throwable) {
            LOG.d(StringDecoder.decode("", "") + throwable);
        }
        return request;
    }

    private void injectUuidHeaders(Request request, NBSTransactionState transactionState, Request.Builder builder) {
        try {
            if (!AgentConfig.getInstance().isUuidHeaderEnabled()) {
                return;
            }

            String uuid = UUID.randomUUID().toString().replace(StringDecoder.decode("", ""), "");
            AgentLog.p(StringDecoder.decode("", "") + uuid);

            JSONArray allowedHeaders = new JSONArray(AgentConfig.getInstance().getUuidHeaderNames().toString());
            AgentLog.p(StringDecoder.decode("", "") + allowedHeaders.length());

            for (int i = 0; i < getLimitedCount(allowedHeaders.length()); i++) {
                String headerName = allowedHeaders.getString(i);
                AgentLog.p(StringDecoder.decode("", "") + headerName);

                if (TextUtils.isEmpty(request.header(headerName))) {
                    builder.addHeader(headerName, uuid);
                    transactionState.setUUid(uuid);
                } else {
                    transactionState.getApmsList().put(headerName, request.header(headerName));
                    AgentLog.p(StringDecoder.decode("", "") + headerName);
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            AgentLog.p(StringDecoder.decode("", "") + throwable.getMessage());
        }
    }

    // counts of ten or more are replaced by the configured limit
    private int getLimitedCount(int count) {
        return count < 10 ? count : AgentConfig.uuidHeaderLimit;
    }

}
