package com.networkbench.agent.impl.okhttp3.tcp;

import com.networkbench.agent.impl.socket.ConnectionTiming;
import com.networkbench.agent.impl.socket.DnsCache;
import com.networkbench.agent.impl.util.ReportType;
import com.networkbench.agent.impl.util.TransactionDispatcher;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Protocol;

/**
 * Times the phases of an OkHttp call (DNS, connect, SSL, first and remaining packets) per host,
 * and passes each event on to the app's own listener.
 */
public class NBSHttpTcpListener extends EventListener {
    /**
     * For clients without a listener factory of their own: timing only, with events passed on to
     * nothing.
     */
    public static final EventListener.Factory FACTORY = new EventListener.Factory() {
        @Override
        public EventListener create(Call call) {
            return new NBSHttpTcpListener(EventListener.NONE);
        }
    };

    /**
     * Every event is forwarded after timing, so the app's listener sees the same calls it would
     * see without this one.
     */
    private final EventListener delegate;
    /**
     * Wall-clock milliseconds of the current call's phase starts; each call gets its own instance.
     */
    private long dnsStart;
    private long connectStart;
    private long secureStart;
    private long requestEnd;
    private long firstByte;

    public NBSHttpTcpListener(EventListener delegate) {
        // Null falls back to NONE, so forwarding never needs a null check.
        this.delegate = delegate == null ? EventListener.NONE : delegate;
    }

    /**
     * Times are filed under ReportType.getHostKey of the full request URL, so calls to one host
     * share entries.
     */
    private static String hostKey(Call call) {
        return ReportType.getHostKey(call.request().url().toString());
    }

    @Override
    public void callStart(Call call) {
        delegate.callStart(call);
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        dnsStart = System.currentTimeMillis();
        delegate.dnsStart(call, domainName);
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        // Elapsed milliseconds narrowed to int; a start at 1000 and an end at 1035 give 35.
        DnsCache.putDnsTime(hostKey(call), (int) (System.currentTimeMillis() - dnsStart));
        // Only the first resolved address is cached, keyed by the domain name rather than the host
        // key.
        if (!inetAddressList.isEmpty()) {
            DnsCache.cache.put(domainName, inetAddressList.get(0).getHostAddress());
        }
        delegate.dnsEnd(call, domainName, inetAddressList);
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        connectStart = System.currentTimeMillis();
        delegate.connectStart(call, inetSocketAddress, proxy);
    }

    @Override
    public void secureConnectStart(Call call) {
        secureStart = System.currentTimeMillis();
        delegate.secureConnectStart(call);
    }

    @Override
    public void secureConnectEnd(Call call, okhttp3.Handshake handshake) {
        // SSL time goes to DnsCache, while the connect time goes to TransactionDispatcher.
        DnsCache.putSslHandshakeTime(hostKey(call), (int) (System.currentTimeMillis() - secureStart));
        delegate.secureConnectEnd(call, handshake);
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        // OkHttp ends the TLS handshake before connectEnd, so this span includes the SSL time.
        TransactionDispatcher.putConnectTime(hostKey(call), (int) (System.currentTimeMillis() - connectStart));
        delegate.connectEnd(call, inetSocketAddress, proxy, protocol);
    }

    @Override
    public void requestHeadersEnd(Call call, okhttp3.Request request) {
        requestEnd = System.currentTimeMillis();
        delegate.requestHeadersEnd(call, request);
    }

    @Override
    public void responseHeadersStart(Call call) {
        // Taken as the response's first byte. Waiting time is firstByte minus requestEnd.
        firstByte = System.currentTimeMillis();
        delegate.responseHeadersStart(call);
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        // Both stay 0 until their events fire, and without both nothing is recorded. requestEnd
        // 2000, firstByte 2120 and body end 2150 give 120 ms waiting and 30 ms reading.
        if (requestEnd > 0 && firstByte > 0) {
            DnsCache.getInstance().putConnectionTiming(hostKey(call),
                    new ConnectionTiming((int) (firstByte - requestEnd), (int) (System.currentTimeMillis() - firstByte)));
        }
        delegate.responseBodyEnd(call, byteCount);
    }

    @Override
    public void callEnd(Call call) {
        delegate.callEnd(call);
    }

    @Override
    public void callFailed(Call call, java.io.IOException ioe) {
        delegate.callFailed(call, ioe);
    }
}
