package com.networkbench.agent.impl.okhttp3;

import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.event.model.TransactionSendTask;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.instrumentation.NBSTransactionStateUtil;
import com.networkbench.agent.impl.util.TransactionDispatcher;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import app.strings.StringDecoder;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ReadTrackingSource extends ForwardingSource {
    private static final Logger logger = AgentFactory.getLogger();
    private static ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    private static long endDelaySeconds = 5;
    public long bytesRead = 0;
    public boolean dispatched = false;
    private NBSTransactionState transactionState;
    private boolean errorOnClose;
    private long expectedLength;

    public ReadTrackingSource(NBSTransactionState transactionState, BufferedSource source, boolean errorOnClose, long expectedLength) {
        super(source);
        this.transactionState = transactionState;
        this.errorOnClose = errorOnClose;
        this.expectedLength = expectedLength;
    }

    private void finishTransaction() {
        try {
            transactionState.setBytesReceived(bytesRead);
            transactionState.setEndTime(System.currentTimeMillis());
            transactionState.setEndState();
            scheduleEnd(transactionState);
            transactionState = null;
        } catch (Throwable ignored) {
        }
    }

    private void finishOnClose() {
        try {
            if (transactionState == null) {
                return;
            }

            if (errorOnClose) {
                transactionState.setStatusCode(200);
                transactionState.setErrorCode(905, StringDecoder.decode("", ""));
            }
            finishTransaction();
        } catch (Throwable e) {
            logger.debug(StringDecoder.decode("", ""), e);
        }
    }

    @Override
    public void close() throws IOException {
        finishOnClose();
        super.close();
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesCount = super.read(sink, byteCount);
        bytesRead += bytesCount == -1L ? 0 : bytesCount;
        if (!dispatched && transactionState != null) {
            TransactionDispatcher.pendingStates.remove(transactionState);
            dispatched = true;
        }

        try {
            if (bytesCount == -1L || bytesRead == expectedLength || isSourceExhausted()) {
                if (transactionState != null) {
                    logger.debug(StringDecoder.decode("", "") + bytesRead + StringDecoder.decode("", "") + bytesCount);
                    AgentLog.verbose(StringDecoder.decode("", "") + transactionState.toString());
                    finishTransaction();
                }
            }
        } catch (IOException e) {
            if (transactionState != null) {
                transactionState.setStatusCode(200);
                NBSTransactionStateUtil.setErrorCodeFromException(transactionState, e);
                if (transactionState.getErrorCode() == -1) {
                    transactionState.setStatusCode(200);
                    transactionState.setErrorCode(905, e.getMessage());
                } else if (transactionState.getStatusCode() != 200) {
                    transactionState.setErrorDataInfo(e.toString(), new HashMap<String, Object>(), e.getMessage());
                }
                finishTransaction();
            }
            throw e;
        }
        return bytesCount;
    }

    // Ends the transaction and hands it to the dispatcher after a fixed delay.
    private void scheduleEnd(final NBSTransactionState transactionState) {
        if (transactionState == null) {
            return;
        }

        scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                try {
                    transactionState.end();
                    TransactionDispatcher.dispatch(new TransactionSendTask(transactionState));
                } catch (Throwable e) {
                    AgentLog.error(StringDecoder.decode("", "") + e.getMessage());
                }
            }
        }, ReadTrackingSource.endDelaySeconds, TimeUnit.SECONDS);
    }

    private boolean isSourceExhausted() throws IOException {
        return expectedLength >= 0 && bytesRead >= expectedLength;
    }
}
