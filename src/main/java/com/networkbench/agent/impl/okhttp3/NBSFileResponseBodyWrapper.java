package com.networkbench.agent.impl.okhttp3;

import com.RNFetchBlob.Response.RNFetchBlobFileResp;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import app.io.d0_2;
import app.io.q_2;

public class NBSFileResponseBodyWrapper extends RNFetchBlobFileResp {
    private static final Logger LOG = AgentFactory.getLogger();

    private final ResponseBody wrappedBody;
    private NBSTransactionState transactionState;
    private boolean enabled;
    private re.h_2 bufferedSource;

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

    public re.h_2 source() {
        if (bufferedSource == null) {
            bufferedSource = q_2.d(wrapSource(wrappedBody.source()));
        }
        return bufferedSource;
    }

    private d0_2 wrapSource(re.h_2 source) {
        return new ReadTrackingSource(transactionState, source, enabled, wrappedBody.contentLength());
    }

    public void close() {
        wrappedBody.close();
    }

    public MediaType contentType() {
        return wrappedBody.contentType();
    }
}
