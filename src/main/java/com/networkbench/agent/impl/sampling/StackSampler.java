package com.networkbench.agent.impl.sampling;

import com.networkbench.agent.impl.util.AgentLog;
import com.networkbench.agent.impl.util.ContentTypeUtil;
import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class StackSampler {
    private static final String tag = StringDecoder.decode("", "");

    private final int defaultCapacity = 10000;

    private boolean running = false;
    private int intervalMs = 100;

    private int maxSamples;

    private final ConcurrentLinkedQueue<TransactionRecord> samples = new ConcurrentLinkedQueue<>();

    private ScheduledExecutorService scheduler;

    private ScheduledFuture<?> future;

    private Thread targetThread;

    private final Object lock = new Object();

    public StackSampler(int intervalMs, Thread targetThread) throws Exception {
        if (intervalMs == 0) throw new  Exception( StringDecoder.decode("", ""));
        if (intervalMs == -1) {
            this.intervalMs = ContentTypeUtil.getSamplingDuration() / 5;
            this.maxSamples = 6;
        } else {
            this.intervalMs = intervalMs;

            computeMaxSamples(ContentTypeUtil.getSamplingDuration(), intervalMs);
        }

        this.scheduler = Executors.newSingleThreadScheduledExecutor();
        this.targetThread = targetThread;
    }

    private void computeMaxSamples(final int durationMs, final int intervalMs)
    {
        if (durationMs % intervalMs == 0) {
            this.maxSamples = (durationMs / intervalMs) + 1;
        } else {
            this.maxSamples = (int) Math.ceil(new Double(durationMs) / new Double(intervalMs)) + 1;
        }
    }

    public synchronized void reset() {
        if (future != null) {
            future.cancel(false);
            future = null;
        }
        running = false;
        samples.clear();
    }

    public synchronized void start() {
        if (running) return;

        future = scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                try {
                    final long timestamp = System.currentTimeMillis();
                    final StackTraceElement[] stackTrace = targetThread.getStackTrace();
                    if (stackTrace == null) {
                        AgentLog.log( StringDecoder.decode("", ""), StringDecoder.decode("", "") + stackTrace);
                    }
                    final TransactionRecord record = new TransactionRecord(timestamp, stackTrace);
                    synchronized (lock) {
                        // keep only the newest maxSamples entries
                        if (samples.size() >= maxSamples) {
                            samples.poll();
                        }
                        samples.offer(record);
                    }
                } catch (Throwable ignored) {
                }
            }
        }, 0, intervalMs, TimeUnit.MILLISECONDS);

        running = true;
    }

    public List<TransactionRecord> getSamples(final long transactionStartTime, final long transactionEndTime) {
        ArrayList<TransactionRecord> records = null;

        synchronized (lock) {
            records = new ArrayList<TransactionRecord>(samples);
        }

        final ArrayList<TransactionRecord> copy = new ArrayList<TransactionRecord>();
        for (int i = 0; i < records.size(); i++) {
            final TransactionRecord record = records.get(i);
            if (i < maxSamples) {
                copy.add(record);
            }
        }

        return copy;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("", "") + running +
                StringDecoder.decode("", "") + intervalMs +
                StringDecoder.decode("", "") + maxSamples +
                StringDecoder.decode("", "") + targetThread +
                StringDecoder.decode("", "") + scheduler +
                StringDecoder.decode("", "") + samples +
                StringDecoder.decode("", "") + lock +
                '}';
    }
}
