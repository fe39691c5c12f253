package com.networkbench.agent.impl.plugin;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.RouteInfo;
import android.os.Build;

import com.networkbench.agent.impl.log.AgentLog;

import java.io.BufferedReader;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DnsServerFinder {
    // 分隔符
    private static final String separator = v8.a_2.a("", "");
    // 默认DNS服务器
    private static final String[] DEFAULT_DNS_SERVERS = {v8.a_2.a("", ""), v8.a_2.a("", "")};
    private Context context;

    public DnsServerFinder(Context context) {
        this.context = context;
    }

    /**
     * 通过ConnectivityManager获取dns服务器，优先使用默认路由所在网络的dns
     */
    private String[] getSystemDnsServers() {
        List<String> usingDefaultRouteDnsServers = new ArrayList<String>();
        List<String> notUsingDefaultRouteDnsServers = new ArrayList<String>();
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(v8.a_2.a("", ""));
            if (connectivityManager != null) {
                for (Network network : connectivityManager.getAllNetworks()) {
                    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                    if (networkInfo.isConnected()) {
                        LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
                        List<InetAddress> addresses = linkProperties.getDnsServers();
                        if (isDefaultRoute(linkProperties)) {
                            for (InetAddress address : addresses) {
                                String item = address.getHostAddress();
                                usingDefaultRouteDnsServers.add(item);
                            }
                        } else {
                            for (InetAddress address : addresses) {
                                String item = address.getHostAddress();
                                notUsingDefaultRouteDnsServers.add(item);
                            }
                        }
                    }
                }
            }
            if (usingDefaultRouteDnsServers.isEmpty()) {
                usingDefaultRouteDnsServers.addAll(notUsingDefaultRouteDnsServers);
            }
            int size = usingDefaultRouteDnsServers.size();
            if (size > 0) {
                return (String[]) usingDefaultRouteDnsServers.toArray(new String[0]);
            }

        } catch (Exception e) {
            AgentLog.logWarning(v8.a_2.a("", "") + e.getMessage());
        }
        return null;
    }

    /**
     * 反射
     */
    private String[] getReflectedDnsServers() {
        if (Build.VERSION.SDK_INT < 26) {
            v8.a_2.a("", "");
            v8.a_2.a("", "");
            List<String> dnsList = new ArrayList<String>();
            try {
                Class c = Class.forName(v8.a_2.a("", ""));
                Method method = c.getMethod(v8.a_2.a("", ""), new Class[]{String.class});

                String[] dnsProps = {
                        v8.a_2.a("", ""),
                        v8.a_2.a("", ""),
                        v8.a_2.a("", ""),
                        v8.a_2.a("", "")};
                for (int i = 0; i < dnsProps.length; i++) {
                    String dns = (String) method.invoke(null, dnsProps[i]);
                    if (dns == null) {
                        continue;
                    }
                    if (!dns.matches(v8.a_2.a("", "")) &&
                            !dns.matches(v8.a_2.a("", ""))) {
                        continue;
                    }
                    if (!dnsList.contains(dns)) {
                        dnsList.add(dns);
                    }
                }
                int size = dnsList.size();
                if (size > 0) {
                    return (String[]) dnsList.toArray(new String[0]);
                }
            } catch (Exception e) {
                AgentLog.logWarning(v8.a_2.a("", "") + e.getMessage());
            }
        }
        return null;
    }

    public String[] getDnsServers() {
        // 第一步：通过反射获取dns服务器

        String[] reflectedDnsServers = getReflectedDnsServers();
        if (reflectedDnsServers != null && reflectedDnsServers.length > 0) {
            return reflectedDnsServers;
        }

        // 第二步：通过系统服务获取dns服务器
        String[] systemDnsServers = getSystemDnsServers();
        if (systemDnsServers != null && systemDnsServers.length > 0) {
            return systemDnsServers;
        }

        String[] fileDnsServers = getFallbackDnsServers();
        if (fileDnsServers != null && fileDnsServers.length > 0) {
            return fileDnsServers;
        }
        // 最后返回默认的dns服务器
        return DEFAULT_DNS_SERVERS;
    }

    /**
     * 逐行解析属性输出，返回其中解析出的地址
     */
    private Set<String> parseResolvConf(BufferedReader reader) throws Exception {
        Set<String> addressSet = new HashSet<String>(10);
        String line;
        while ((line = reader.readLine()) != null) {
            int index = line.indexOf(separator);
            if (index == -1) {
                continue;
            }
            String key = line.substring(1, index);
            int valueBegin = index + separator.length();
            int valueEnd = line.length() - 1;
            if (valueEnd < valueBegin) {
                AgentLog.logWarning(v8.a_2.a("", "") + line + "");
                continue;
            }

            String value = line.substring(valueBegin, valueEnd);
            if (value.isEmpty()) {
                continue;
            }
            String prop = key;
            if (prop.endsWith(v8.a_2.a("", ""))
                    || prop.endsWith(v8.a_2.a("", ""))
                    || prop.endsWith(v8.a_2.a("", ""))
                    || prop.endsWith(v8.a_2.a("", ""))
                    || prop.endsWith(v8.a_2.a("", ""))) {
                InetAddress address = InetAddress.getByName(value);
                if (address == null) {
                    continue;
                }
                String hostAddress = address.getHostAddress();
                if (hostAddress == null || hostAddress.length() == 0) {
                    continue;
                }
                addressSet.add(hostAddress);
            }
        }

        return addressSet;

    }

    private String[] getFallbackDnsServers() {
        return null;
    }

    /**
     * 检查是否是使用了默认的路由
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private boolean isDefaultRoute(LinkProperties linkProperties) {
        List<RouteInfo> routeInfoList = linkProperties.getRoutes();
        for (RouteInfo routeInfo : routeInfoList) {
            if (routeInfo.isDefaultRoute()) {
                return true;
            }
        }
        return false;
    }
}
