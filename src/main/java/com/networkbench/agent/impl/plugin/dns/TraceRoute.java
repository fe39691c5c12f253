package com.networkbench.agent.impl.plugin.dns;

import android.text.TextUtils;

import com.networkbench.agent.impl.floatbtnmanager.FloatButtonManager;
import com.networkbench.agent.impl.log.LogcatLogger;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.plugin.ping.PingStats;

import app.strings.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TraceRoute {
    public static interface TraceListener
    {
        boolean shouldStop(ProbeResult result);
        void onProgress(ProbeResult result, String message);
        void onFinish(ProbeResult result);
    }

    private TraceRoute()
    {
    }

    private static final String TRACE_PREFIX = StringDecoder.decode("","");
    private static final String COMMAND_FORMAT = StringDecoder.decode("","");
    private static final String HOP_HEADER = StringDecoder.decode("","");
    private static final String ROUTE_PATTERN = StringDecoder.decode("","");
    private static final String HOST_PATTERN = StringDecoder.decode("","");
    private static final String ERROR_PATTERN = StringDecoder.decode("","");
    private static final int MAX_HOPS = 30;
    private static final int PING_COUNT = 3;
    private static final int PACKET_SIZE = 56;
    public static int sampleCount = 10;

    private static final String TAG = TraceRoute.class.getSimpleName();
    public static final Logger LOG = new LogcatLogger(TAG);

    public static void traceAll(List<String> hosts, ProbeResult result, TraceListener listener) {
        if (hosts == null) {
            return;
        }
        if(FloatButtonManager.isDisabled()){
            LOG.error(StringDecoder.decode("",""));
            return;
        }
        for (String host : hosts) {
            try {
                traceHost(host, PACKET_SIZE, result, listener);
                if(listener!=null){
                    listener.onFinish(result);
                }
            } catch (IOException ioe) {
                LOG.debug(StringDecoder.decode("","")+ioe.getMessage());
                if(listener!=null){
                    listener.onProgress(result,ioe.getMessage());
                }
            }
        }
    }

    private static void traceHost(String host, int packetSize, ProbeResult result, TraceListener listener) throws IOException {
        ProbeResult.HostResult hostResult = new ProbeResult.HostResult();
        result.hostResults.add(hostResult);
        hostResult.ip = host;
        int hop = 1;
        do {
            ProbeResult.DnsEntry entry = runProbe(host, hop, packetSize, hostResult, true);
            LOG.debug(StringDecoder.decode("","")+entry.ip+StringDecoder.decode("","")+host);

            if (hop == 1 && !TextUtils.isEmpty(hostResult.host)) {
                host = hostResult.host;
            }
            hostResult.records.add(entry);
            if (listener != null && !TextUtils.isEmpty(hostResult.message)) {
                listener.onProgress(result, hostResult.message);
            } else if (listener != null && listener.shouldStop(result)) {
                return;
            }
            // Did we reach the host?
            if (entry.ip != null && entry.ip.equals(hostResult.host)) {
                hostResult.success = true;
                return;
            }
        } while (++hop <= MAX_HOPS);
        hostResult.success = false;
    }

    private static ProbeResult.DnsEntry runProbe(String host, int hop, int packetSize, ProbeResult.HostResult hostResult, boolean runPing) throws IOException {

        LOG.debug(StringDecoder.decode("",""));
        ProbeResult.DnsEntry entry = new ProbeResult.DnsEntry();
        if (!isValidHost(host)) {
            throw new IOException("invalid host: " + host);
        }
        String cmdline = String.format(COMMAND_FORMAT, hop, packetSize, host);
        LOG.debug(StringDecoder.decode("","")+cmdline);
        Process proc = Runtime.getRuntime().exec(cmdline);

        final BufferedReader stdout = new BufferedReader(
                new InputStreamReader(proc.getInputStream()));
        final BufferedReader stderr = new BufferedReader(
                new InputStreamReader(proc.getErrorStream()));
        String ipAddr = null;
        String hostName = null;
        try {
            List<String> err = readLines(stderr);
            hostResult.message= firstNonEmpty(err);
            LOG.debug(StringDecoder.decode("","")+hostResult.message);
        } catch (Throwable e) {
            LOG.debug(StringDecoder.decode("","")+e.getMessage());
        } finally {
            stderr.close();
        }

        String line;
        Matcher matcher;
        while ((line = stdout.readLine()) != null) {
            LOG.debug(StringDecoder.decode("","")+line);
            //解析第一行
            if (hop==1&&line.toLowerCase().startsWith(StringDecoder.decode("",""))) {
                matcher = Pattern.compile(HOST_PATTERN).matcher(line);
                if(matcher.find()){
                    String resolvedHost = matcher.group(1);
                    if (TextUtils.isEmpty(resolvedHost)) {
                        throw new IOException(StringDecoder.decode("",""));
                    }
                    hostResult.host = resolvedHost;
                    LOG.debug(StringDecoder.decode("","")+resolvedHost);
                }
            }
            //解析路由相关信息
            if(line.matches(ROUTE_PATTERN)){
                matcher=Pattern.compile(ROUTE_PATTERN).matcher(line);
                if(!matcher.find()){
                    continue;
                }
                String hopAddress = matcher.group(1);
                if(!TextUtils.isEmpty(hopAddress)){

                    ipAddr=hopAddress;
                    int idx=hopAddress.indexOf('(');
                    if (idx!=-1){
                        ipAddr=hopAddress.substring(idx+1,hopAddress.length()-1);
                        hostName=hopAddress.substring(0,idx);
                    }
                    LOG.debug(StringDecoder.decode("","")+entry.ip+StringDecoder.decode("","")+entry.address);

                }
                continue;
            }
            //解析异常返回值
            else if(line.matches(ERROR_PATTERN)){
                matcher=Pattern.compile(ERROR_PATTERN).matcher(line);
                if(!matcher.find()){
                    continue;
                }
                ipAddr=matcher.group(1);
                if(TextUtils.isEmpty(ipAddr)){
                    throw new IOException(StringDecoder.decode("",""));
                }
                LOG.debug(StringDecoder.decode("", "") + ipAddr);
            }
        }
        destroyProcess(proc);
        entry.ip=ipAddr;
        entry.address=hostName;
        LOG.debug(StringDecoder.decode("","")+entry.ip);
        if(runPing&&entry.ip!=null&&!entry.ip.equals("")){
            try {
                PingStats ping = new PingStats();

                Map<String, String> options = new HashMap<String, String>();
                options.put(StringDecoder.decode("",""),sampleCount+"");
                ping.execute(entry.ip,options,sampleCount);
                entry.maxRtt=ping.getMaxLatency();
                entry.avgRtt=ping.getAvgLatency();
                entry.minRtt=ping.getMinLatency();
                entry.lossRate=ping.getPacketLoss();
                entry.packetCount=sampleCount+"";
                entry.rttMedian=ping.getLastLatency();
                entry.rttStdDev=ping.getStdDev();
                hostResult.message=ping.getError();
            } catch (Throwable e) {
                LOG.debug(StringDecoder.decode("",""),new Object[]{e});
            }
        }else {
            entry.lossRate=StringDecoder.decode("","");
            entry.packetCount=sampleCount+"";
        }
        LOG.debug(StringDecoder.decode("",""));
        return entry;
    }

    private static boolean isValidHost(String host) {
        if (host == null) {
            return true;
        }
        if (host.startsWith("-")) {
            return false;
        }
        for (int i = 0; i < host.length(); i++) {
            char c = host.charAt(i);
            if (Character.isWhitespace(c) || Character.isISOControl(c)) {
                return false;
            }
        }
        return true;
    }

    private static List<String> readLines(BufferedReader reader) throws IOException {
        List<String> lines = new ArrayList<String>();
        String line = null;
        while ((line = reader.readLine()) != null) {
            lines.add(line);
        }
        return lines;
    }

    private static String firstNonEmpty(List<String> lines) throws Throwable {
        if(lines!=null){
            for(String line:lines){
                if (!TextUtils.isEmpty(line)){
                    return line;
                }
            }
        }
        return "";
    }

    private static void destroyProcess(Process process) {
        try {
            process.destroy();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
