package com.networkbench.agent.impl.dns;

import android.text.TextUtils;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.background.ApplicationStateEvent;
import com.networkbench.agent.impl.background.ApplicationStateListener;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.harvest.DeviceData;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.HarvestConfiguration;
import com.networkbench.agent.impl.harvest.HarvestResponse;
import com.networkbench.agent.impl.harvest.request.RequestType;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.NetworkUtils;
import com.networkbench.agent.impl.util.ReportType;
import com.networkbench.agent.impl.util.StringUtils;
import com.networkbench.agent.impl.util.TransactionDispatcher;
import app.strings.StringDecoder;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DnsCache implements ApplicationStateListener, Runnable {
    private static final Logger log = AgentFactory.getLogger();

    private boolean running;
    private long lastUpdateTime;
    private JSONObject lastResponse;
    private ScheduledExecutorService scheduler;
    private int intervalSeconds;
    public ConcurrentHashMap<String, String[]> hostAddresses = new ConcurrentHashMap<String, String[]>();
    public ConcurrentHashMap<String, String> hostToAddress = new ConcurrentHashMap<String, String>();
    private static DnsCache instance;

    private DnsCache() {
    }

    public static DnsCache getInstance() {
        if (null == instance) {
            instance = new DnsCache();
            NBSApplicationStateMonitor.getInstance().addApplicationStateListener(instance);
        }
        return instance;
    }

    private void fetchConfig() {
        JSONObject request = new JSONObject();
        JSONArray array = new JSONArray();

        DeviceData deviceData = NBSAgent.getDeviceData();

        try {
            array.put(deviceData.getCarrier());
            array.put(deviceData.getConnectType());
            array.put(deviceData.getNetwrokType());
            array.put(deviceData.getLatitude());
            array.put(deviceData.getLongitude());
            request.put(StringDecoder.decode("", ""), array);

            HarvestResponse response = Harvest.getInstance().getHarvestConnection().getResponse(request.toString(), RequestType.DNS_CONTROLLER);

            if (response.getStatusCode() == 200) {
                JSONObject contentObj = new JSONObject(response.getResponseBody());
                int status = contentObj.getInt(StringDecoder.decode("", ""));

                if (status == 200) {
                    JSONObject responseObj = contentObj.getJSONObject(StringDecoder.decode("", ""));
                    this.lastUpdateTime = System.currentTimeMillis();
                    if (responseObj == null) {
                        return;
                    }

                    if (this.lastResponse == null || !this.lastResponse.equals(responseObj)) {
                        this.hostToAddress.clear();
                        hostAddresses.clear();
                        this.lastResponse = responseObj;
                        applyConfig(responseObj);
                    }
                }
            }
        } catch (Throwable e) {
            log.d(StringDecoder.decode("", "") + e.getMessage());
        }
    }

    private String buildIdentifier() {
        if (TextUtils.isEmpty(ReportType.prefix)) {
            return null;
        }

        return ReportType.prefix + StringDecoder.decode("", "") +
                NBSAgent.getVersion() + StringDecoder.decode("", "") +
                AgentConfig.getInstance().getAppKey();
    }

    public void start() {
        if (this.isRunning()) {
            return;
        }

        HarvestConfiguration config = Harvest.getInstance().getConfiguration();
        if (!config.getControllerEnable()) {
            return;
        }

        this.intervalSeconds = config.getControllerInterval();

        if (this.intervalSeconds <= 0) {
            this.intervalSeconds = 60; // 秒
        }

        this.scheduler = Executors.newScheduledThreadPool(1);
        this.scheduler.scheduleAtFixedRate(this, 0, this.intervalSeconds, TimeUnit.SECONDS);

        this.running = true;
    }

    public synchronized void stop() {
        this.running = false;
        this.lastResponse = null;

        if (this.scheduler == null) {
            return;
        }

        try {
            this.scheduler.shutdown();

            if (!this.scheduler.awaitTermination(3, TimeUnit.SECONDS)) {
                this.scheduler.shutdownNow();
                this.scheduler.awaitTermination(3, TimeUnit.SECONDS);
            }
        } catch (Throwable ignored) {
            this.scheduler.shutdownNow();
        }

        this.scheduler = null;
    }

    @Override
    public void run() {
        try {
            fetchConfig();
        } catch (Throwable e) {
            AgentLog.error(StringDecoder.decode("", "") + e.getMessage());
        }
    }

    public String lookup(String host) {
        String result = null;

        if (!Harvest.getInstance().getConfiguration().getControllerEnable() || host == null) {
            return result;
        }

        // entries are stale once a full refresh interval has passed without an update
        if (this.lastUpdateTime + ((this.intervalSeconds + 1) * 1000) < System.currentTimeMillis()) {
            return null;
        }

        if (this.hostToAddress.containsKey(host)) {
            result = this.hostToAddress.get(host);
        }
        return result;
    }

    private String lookupHostAddress(String host) {
        String result = null;

        if (host == null) {
            return null;
        }

        if (this.lastUpdateTime + ((this.intervalSeconds + 1) * 1000) < System.currentTimeMillis()) {
            return null;
        }

        if (hostAddresses == null) {
            return null;
        }
        if (hostAddresses.containsKey(host)) {
            String[] addrs = hostAddresses.get(host);
            if (addrs != null && addrs.length > 0) {
                result = addrs[0];
            }
        }
        return result;
    }

    public static class ResolvedAddress {
        public boolean resolved = false;
        public SocketAddress address;
    }

    public ResolvedAddress resolve(SocketAddress address) {
        InetSocketAddress socketAddress = (InetSocketAddress) address;
        String host = ReportType.getHost(socketAddress);
        if (!StringUtils.isEmpty(host)) {
            host = NetworkUtils.normalizeHost(host);
        }

        String addr = lookupHostAddress(host);
        ResolvedAddress result = new ResolvedAddress();
        result.resolved = !TextUtils.isEmpty(addr);
        if (result.resolved) {
            result.address = toSocketAddress(addr, socketAddress.getPort());
        } else {
            result.address = address;
        }

        return result;
    }

    @Override
    public void applicationForegrounded(ApplicationStateEvent event) {

    }

    @Override
    public void applicationBackgrounded(ApplicationStateEvent event) {
        this.stop();
    }

    public void removeHost(String referer, String host) {
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(referer)) {
            return;
        }

        if (null != hostAddresses && hostAddresses.containsKey(referer)) {
            hostAddresses.remove(referer);
        }
    }


    public static String[] parseAddresses(JSONArray array) {
        if (array == null) {
            return null;
        }
        String[] result = new String[array.length()];
        try {
            for (int i = 0; i < array.length(); i++) {
                String addr = array.getString(i);
                if (!TextUtils.isEmpty(addr)) {
                    result[i] = addr;
                }
            }
        } catch (Exception e) {
            AgentConfig.LOG.e(StringDecoder.decode("", ""));
        }
        return result;
    }


    public void applyConfig(JSONObject responseObj) {
        if (responseObj == null) {
            return;
        }
        try {
            JSONObject domain_IPs = responseObj.getJSONObject(StringDecoder.decode("", ""));
            Iterator domain_IPs_it = domain_IPs.keys();
            if (domain_IPs_it != null) {
                for (int i = 0; domain_IPs_it.hasNext() && i <= 100; ++i) {
                    String key = domain_IPs_it.next().toString();
                    if (key != null) {
                        JSONArray array = domain_IPs.getJSONArray(key);
                        if (parseAddresses(array) != null) {
                            hostAddresses.put(key, parseAddresses(array));
                        }
                    }
                }
            }

            JSONObject whiteList = responseObj.getJSONObject(StringDecoder.decode("", ""));
            Iterator whiteList_it = whiteList.keys();
            if (whiteList_it != null) {
                for (int i = 0; whiteList_it.hasNext() && i <= 100; ++i) {
                    String key = whiteList_it.next().toString();
                    if (key != null) {
                        String ip = whiteList.getString(key);
                        if (ip != null) {
                            hostToAddress.put(key, ip);
                        }
                    }
                }
            }

        } catch (Throwable e) {
            AgentConfig.LOG.e(StringDecoder.decode("", ""));
        }
    }

    private InetSocketAddress toSocketAddress(String result, int port) {
        InetAddress ia = null;

        try {
            ia = InetAddress.getByName(result);
        } catch (UnknownHostException exception) {
            log.info(StringDecoder.decode("", "") + exception.getMessage());
        }

        if (port == 443 && ia != null) {
            TransactionDispatcher.sslAddresses.add(ia.getHostAddress());
        }

        return new InetSocketAddress(ia, port);
    }

    private boolean isRunning() {
        return running == true;
    }
}
