package com.networkbench.agent.impl.okhttp3;

import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class NBSResponseBodyWrapper extends ResponseBody {
    private static final Logger LOG = AgentFactory.getLogger();

    private final ResponseBody wrappedBody;
    private NBSTransactionState transactionState;
    private boolean enabled;
    private BufferedSource bufferedSource;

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
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(wrappedBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(BufferedSource source) {
        return new ReadTrackingSource(transactionState, source, enabled, wrappedBody.contentLength());
    }

    @Override
    public void close() {
        if (bufferedSource != null) {
            try {
                bufferedSource.close();
            } catch (IOException e) {
                LOG.error("close response body source error: " + e);
            }
        }
        wrappedBody.close();
    }


    @Override
    public MediaType contentType() {
        return wrappedBody.contentType();
    }
}
