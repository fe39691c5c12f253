package com.networkbench.agent.impl.dns;

import android.text.TextUtils;

import com.networkbench.agent.impl.data.HijackRecord;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.NetworkUtils;
import app.strings.StringDecoder;

import java.util.Iterator;

import org.json.JSONObject;

public final class WhiteListChecker {
    private static WhiteListChecker instance;

    private final Logger log = AgentFactory.getLogger();

    private WhiteListChecker() {

    }

    public static WhiteListChecker getInstance() {
        if (instance == null) {
            instance = new WhiteListChecker();
        }

        return instance;
    }

    public String checkWhiteList(String host, String ip) {
        String whiteList = Harvest.getInstance().getConfiguration().getWhiteList();
        if (TextUtils.isEmpty(whiteList)) {
            return null;
        }
        if (TextUtils.isEmpty(ip)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(whiteList);
            Iterator iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                if (host.equalsIgnoreCase(key)) {
                    String value = jsonObject.getString(key);
                    String[] whiteIps = value.split(StringDecoder.decode("", ""));
                    if (whiteIps == null || whiteIps.length == 0) {
                        return null;
                    }
                    for (String whiteIp : whiteIps) {
                        if (ip.equalsIgnoreCase(whiteIp)) {
                            log.info(StringDecoder.decode("", "") + host);
                            return null;
                        }
                    }

                    // the resolved ip is not whitelisted: report it as hijacked
                    try {
                        HijackRecord ipCheckData = new HijackRecord();
                        ipCheckData.setHost(host);
                        ipCheckData.setIp(ip);
                        ipCheckData.setNetworkType(NetworkUtils.getNetworkType(AgentConfig.getInstance().getContext()));

                        Harvest.getInstance().getHarvestData().getNetworkPerfMetrics().getHijackData().add(ipCheckData);
                    } catch (Exception e) {
                        log.info(StringDecoder.decode("", "") + e.getMessage());
                    }
                    log.info(StringDecoder.decode("", "") + host + StringDecoder.decode("", "") + whiteIps[0]);
                    return whiteIps[0];
                }
            }
        } catch (Exception e) {
            log.info(StringDecoder.decode("", "") + e.getMessage());
        }
        return null;
    }
}
