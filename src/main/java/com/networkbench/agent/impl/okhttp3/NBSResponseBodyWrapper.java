package com.networkbench.agent.impl.okhttp3;

import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import app.io.d0_2;
import app.io.q_2;

public class NBSResponseBodyWrapper extends ResponseBody {
    private static final Logger LOG = AgentFactory.getLogger();

    private final ResponseBody wrappedBody;
    private NBSTransactionState transactionState;
    private boolean enabled;
    private re.h_2 bufferedSource;

    public NBSResponseBodyWrapper(ResponseBody wrappedBody, NBSTransactionState transactionState, boolean hasHeader) {
        this.wrappedBody = wrappedBody;
        this.transactionState = transactionState;
        this.enabled = hasHeader;
    }

    @Override
    public long contentLength() {
        if (wrappedBody != null) {
            return wrappedBody.contentLength();
        } else {
            return 0;
        }
    }

    @Override
    public re.h_2 source() {
        if (bufferedSource == null) {
            bufferedSource = q_2.d(wrapSource(wrappedBody.source()));
        }
        return bufferedSource;
    }

    private d0_2 wrapSource(re.h_2 source) {
        return new ReadTrackingSource(transactionState, source, enabled, wrappedBody.contentLength());
    }

    @Override
    public void close() {
        wrappedBody.close();
    }


    @Override
    public MediaType contentType() {
        return wrappedBody.contentType();
    }
}
