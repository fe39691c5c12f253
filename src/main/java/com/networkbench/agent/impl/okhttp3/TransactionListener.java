package com.networkbench.agent.impl.okhttp3;

import com.networkbench.agent.impl.instrumentation.NBSTransactionState;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * What the OkHttp interceptor tells about each call: its request, its response or its failure.
 */
public interface TransactionListener {
    boolean isEnabled();

    boolean isNetworkEnabled();

    void onRequest(Request request, NBSTransactionState state);

    void onResponse(Response response, NBSTransactionState state);

    void onException(NBSTransactionState state, IOException e);
}
