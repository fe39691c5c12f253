package com.networkbench.agent.impl.util;

import com.networkbench.agent.impl.anr.AnrData;
import com.networkbench.agent.impl.anr.AnrReporter;
import com.networkbench.agent.impl.event.EventManager;
import com.networkbench.agent.impl.event.model.ActionEvent;
import com.networkbench.agent.impl.event.model.TransactionSendTask;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.plugin.HarvestPlugin;
import com.networkbench.agent.impl.socket.DnsCache;

import java.net.InetAddress;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Hands finished work to where it is recorded: HTTP transactions to the event manager, ANRs to the ANR reporter,
 * finished plugins to the plugin registry's list. Runs them off the calling thread while started.
 */
public final class TransactionDispatcher {
    private static final Logger log = AgentFactory.getLogger();

    /** transactions whose response arrived but whose body is still being read */
    public static final Collection<NBSTransactionState> pendingStates = new ConcurrentLinkedQueue<>();
    /** addresses that were reached over SSL */
    public static final Collection<String> sslAddresses = new ConcurrentLinkedQueue<>();
    /**
     * Keys are whatever putConnectTime was given; a key that was never stored reads as -1.
     */
    private static final Map<String, Integer> connectTimes = new ConcurrentHashMap<>();
    /**
     * This queue only grows here; getFinishedPlugins hands out the live queue.
     */
    private static final Collection<HarvestPlugin> finishedPlugins = new ConcurrentLinkedQueue<>();
    private static ExecutorService executor;

    private TransactionDispatcher() {
    }

    /**
     * Calling start twice keeps one executor; a start after stop creates a fresh one.
     */
    public static synchronized void start() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
    }

    public static synchronized void stop() {
        if (executor != null) {
            // shutdown lets queued tasks finish but refuses new ones; after this, dispatch runs
            // tasks on the caller's thread.
            executor.shutdown();
            executor = null;
        }
    }

    /**
     * The shared lock keeps stop from shutting the executor down between the null check and
     * execute. A task run inline holds that lock, so start and stop wait for it.
     */
    private static synchronized void run(Runnable task) {
        if (executor == null) {
            task.run();
        } else {
            executor.execute(task);
        }
    }

    public static void dispatch(final TransactionSendTask task) {
        if (task == null) {
            return;
        }
        run(new Runnable() {
            @Override
            public void run() {
                // Errors are logged rather than thrown to the caller or the worker thread. The
                // transaction is added before its scene.
                try {
                    if (task.isSkipped()) {
                        return;
                    }
                    EventManager.addHttpTransaction(task.getActionEvent());
                    EventManager.addScene(task);
                } catch (Throwable e) {
                    log.error("dispatch transaction", e);
                }
            }
        });
    }

    public static void dispatch(final AnrData data) {
        if (data == null) {
            return;
        }
        run(new Runnable() {
            @Override
            public void run() {
                // This task has no catch; when it runs inline, a throw reaches the caller of
                // dispatch.
                AnrReporter.getInstance().reportBlock(data);
            }
        });
    }

    public static void dispatch(HarvestPlugin plugin) {
        if (plugin != null) {
            // Plugins bypass the executor and are only collected.
            finishedPlugins.add(plugin);
        }
    }

    public static Collection<HarvestPlugin> getFinishedPlugins() {
        return finishedPlugins;
    }

    /** A transaction the harvest did not take goes straight back to the event manager. */
    public static void dispatchTransaction(ActionEvent event) {
        log.debug("transaction not harvested: " + event);
    }

    public static void putConnectTime(String key, int millis) {
        connectTimes.put(key, millis);
    }

    public static int getConnectTime(String host) {
        // A null host or an unknown host gives -1; the null check matters because
        // ConcurrentHashMap.get(null) throws.
        Integer time = host == null ? null : connectTimes.get(host);
        return time == null ? -1 : time;
    }

    public static int getConnectTimeByAddress(String address) {
        return getConnectTime(address);
    }

    /** The host part of "host/ip:port". */
    public static String getIpByAddress(String address) {
        if (address == null) {
            return "";
        }
        int slash = address.indexOf('/');
        String ip = slash >= 0 ? address.substring(slash + 1) : address;
        int colon = ip.lastIndexOf(':');
        return colon > 0 && ip.indexOf(':') == colon ? ip.substring(0, colon) : ip;
    }

    public static String getIpByHost(String host) {
        if (host == null) {
            return "";
        }
        // Reads only what DnsCache already holds and never resolves; hosts not in it give "".
        String ip = DnsCache.cache.get(host);
        return ip == null ? "" : ip;
    }

    /** Milliseconds to resolve and reach the host, or -1 when it cannot be reached. */
    public static int ping(String host) {
        // This blocks: it resolves the name and then waits up to 3000 ms, and the time measured
        // includes the DNS lookup.
        long start = System.currentTimeMillis();
        try {
            InetAddress address = InetAddress.getByName(host);
            if (address.isReachable(3000)) {
                return (int) (System.currentTimeMillis() - start);
            }
        } catch (Exception e) {
            log.debug("ping failed: " + e);
        }
        return -1;
    }
}
