package com.networkbench.agent.impl.plugin.tools.dns;

import com.networkbench.agent.impl.plugin.tools.dns.record.ProbeSample;

import java.net.InetAddress;

/**
 * Resolves a host name and answers with its addresses (record type 1) and the time the lookup took.
 */
public final class ProbeClient {
    /** what one lookup gave */
    public static class ProbeResponse {
        public ProbeSample[] samples;
        public String errorMessage;
        public String message;
        public long timestamp;
        public long duration;
    }

    public interface ProbeCallback {
        void onResponse(ProbeResponse response);
    }

    private ProbeClient() {
    }

    /**
     * Blocks the calling thread for the lookup. The callback is always called, the reporter only
     * when given.
     */
    public static void request(String host, ProbeReporter reporter, ProbeCallback callback) {
        ProbeResponse response = new ProbeResponse();
        long start = System.currentTimeMillis();
        response.timestamp = start;
        try {
            InetAddress[] addresses = InetAddress.getAllByName(host);
            // One sample per resolved address, each with record type 1.
            response.samples = new ProbeSample[addresses.length];
            for (int i = 0; i < addresses.length; i++) {
                response.samples[i] = new ProbeSample(1, addresses[i].getHostAddress());
            }
        } catch (Exception e) {
            // On failure samples stay null, and both message fields carry the same text.
            response.errorMessage = response.message = e.toString();
        }
        // Measured after a failure too, so a failed lookup still reports its time.
        response.duration = System.currentTimeMillis() - start;
        if (reporter != null) {
            // errorMessage is null when the lookup worked.
            reporter.report(host, response.duration, response.errorMessage);
        }
        callback.onResponse(response);
    }

    public static void probe(String host, ProbeReporter reporter, ProbeCallback callback) {
        request(host, reporter, callback);
    }
}
