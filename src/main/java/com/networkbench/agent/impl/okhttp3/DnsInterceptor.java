package com.networkbench.agent.impl.okhttp3;

import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.socket.DnsCache;
import com.networkbench.agent.impl.util.AgentSettings;
import com.networkbench.agent.impl.util.NetworkUtils;
import com.networkbench.agent.impl.util.ReflectUtil;
import app.strings.StringDecoder;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;
import okhttp3.OkHttpClient;

public class DnsInterceptor implements Dns {
    private static final Logger logger = AgentFactory.getLogger();
    private Dns originalDns;
    private final ThreadLocal<NBSTransactionState> state = new ThreadLocal<>();

    public DnsInterceptor(Dns originalDns, NBSTransactionState state) {
        this.originalDns = originalDns;
        this.state.set(state);
    }

    public void setState(NBSTransactionState state) {
        this.state.set(state);
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        final NBSTransactionState tmp = state.get();
        long start = System.currentTimeMillis();
        List<InetAddress> inetAddresses = originalDns.lookup(hostname);
        try {
            int time = (int) (System.currentTimeMillis() - start);
            logger.debug(StringDecoder.decode("", "") + time + StringDecoder.decode("", "") + hostname + StringDecoder.decode("", "") + tmp.getDnsElapse());
            if (tmp.getUrl().contains(hostname)) {
                if (tmp.getDnsElapse() <= 0) {
                    tmp.setDnsElapse(NetworkUtils.isValidElapse(time) ? time : -1);
                }
            }

            if (inetAddresses.size() > 0) {
                DnsCache.cache.put(hostname, inetAddresses.get(0).getHostAddress());
                tmp.setIpAddress(inetAddresses.get(0).getHostAddress());
            }
        } catch (Throwable e) {
            logger.error(StringDecoder.decode("", ""));
        }
        return inetAddresses;
    }

    public static void install(OkHttpClient client, NBSTransactionState state) {
        if (client == null) {
            return;
        }

        try {
            if (AgentSettings.getInstance().isDnsEnabled() && client.dns() != null) {
                if (!(client.dns() instanceof DnsInterceptor)) {
                    // Replace the client's resolver through reflection so lookups are timed.
                    Field field = OkHttpClient.class.getDeclaredField(StringDecoder.decode("", ""));
                    ReflectUtil.setField(field, client, new DnsInterceptor(client.dns(), state));
                } else {
                    DnsInterceptor dnsInterceptor = (DnsInterceptor) client.dns();
                    dnsInterceptor.setState(state);
                }
            }
        } catch (Throwable e) {
            logger.debug(StringDecoder.decode("", ""), e);
        }
    }
}
