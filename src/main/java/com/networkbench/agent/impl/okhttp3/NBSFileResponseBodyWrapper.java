package com.networkbench.agent.impl.okhttp3;

import com.RNFetchBlob.Response.RNFetchBlobFileResp;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class NBSFileResponseBodyWrapper extends RNFetchBlobFileResp {
    private static final Logger LOG = AgentFactory.getLogger();

    private final ResponseBody wrappedBody;
    private NBSTransactionState transactionState;
    private boolean enabled;
    private BufferedSource bufferedSource;

    public NBSFileResponseBodyWrapper(ResponseBody wrappedBody, NBSTransactionState transactionState, boolean hasHeader) {
        this.wrappedBody = wrappedBody;
        this.transactionState = transactionState;
        this.enabled = hasHeader;
    }

    public long contentLength() {
        if (wrappedBody != null) {
            return wrappedBody.contentLength();
        } else {
            return 0;
        }
    }

    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(wrappedBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(BufferedSource source) {
        return new ReadTrackingSource(transactionState, source, enabled, wrappedBody.contentLength());
    }

    public void close() {
        wrappedBody.close();
    }

    public MediaType contentType() {
        return wrappedBody.contentType();
    }
}
