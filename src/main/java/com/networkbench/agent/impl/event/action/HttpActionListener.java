package com.networkbench.agent.impl.event.action;

import android.text.TextUtils;

import com.networkbench.agent.impl.event.Event2;
import com.networkbench.agent.impl.event.EventType;
import com.networkbench.agent.impl.event.model.ActionEvent;
import com.networkbench.agent.impl.harvest.ActionData;
import com.networkbench.agent.impl.harvest.ActionDatas;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.HttpLibType;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.socket.ConnectionTiming;
import com.networkbench.agent.impl.socket.DnsCache;
import com.networkbench.agent.impl.util.NetworkUtils;
import com.networkbench.agent.impl.util.ReportType;
import com.networkbench.agent.impl.util.TransactionDispatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * 获取http调用数据
 */
public class HttpActionListener extends BaseListener {

    private static final Logger log = AgentFactory.getLogger();
    private boolean enabled = false;


    public HttpActionListener() {
        super(EventType.HTTP_ACTION);
    }

    private void fillTimings(ActionData actionData, String hostKey) {
        if (actionData.isOk2DnsFromThread()) {
            actionData.setTotalTime(DnsCache.getDnsTime(hostKey)
                    + actionData.getTotalTime());
        }
        if (actionData.getTime_to_connect() <= 0) {
            actionData.setTime_to_connect(TransactionDispatcher
                    .getConnectTime(hostKey));
        }
        if (actionData.getTime_first_package() <= 0) {
            actionData.setTime_first_package(DnsCache.getInstance()
                    .getFirstPackageTime(hostKey));
        }
        if (actionData.getRemainPkTime() <= 0) {
            actionData.setRemainPkTime(DnsCache.getInstance()
                    .getRemainPackageTime(hostKey));
        }
    }

    @Override
    public void onEvent(Event2 event) {

        ActionEvent actionEvent = (ActionEvent) event;

        if (Harvest.addHttpTransaction(buildActionData(actionEvent)) == -1) {

            TransactionDispatcher.dispatchTransaction(actionEvent);
        }
    }

    public boolean isWebview(ActionData actionData) {
        return actionData.getHttpLibType() == HttpLibType.Webview
                || actionData.getHttpLibType() == HttpLibType.WebviewAJAX
                || actionData.getHttpLibType() == HttpLibType.WebViewResource;
    }

    @Override
    public void onHarvestFilter() {

        ActionDatas actionDatas = Harvest.getInstance().getHarvestData()
                .getActionDatas();
        if (actionDatas != null) {
            Collection<ActionData> actionDatasNeedRemove = new ArrayList<ActionData>();
            for (ActionData actionData : actionDatas.getActionDatas()) {
                if (NetworkUtils.isBlockedUrl(actionData.getUrl())) {
                    actionDatasNeedRemove.add(actionData);
                }

                if (NetworkUtils.isFakeSuccess(actionData.getStatusCode(), actionData.getUrl())) {
                    actionData.setStatusCode(200);
                    actionData.setErrorCode(0);
                }
            }
            //remove 掉不能上报的actionData
            for (ActionData actionDataRemove : actionDatasNeedRemove) {
                actionDatas.remove(actionDataRemove);
            }
        }
    }

    public ActionData buildActionData(ActionEvent actionEvent) {
        ActionData data = new ActionData();

        data.setSuuid(actionEvent.getTransaction().getSuuid());
        data.setUrl(actionEvent.getUrl());
        data.setStatusCode(actionEvent.getTransaction().getStatusCode());
        data.setErrorCode(actionEvent.getTransaction().getErrorCode());
        data.setTotalTime(actionEvent.getTransaction().getTotalTime());
        data.setCarrier("");
        data.setBytesReceived(actionEvent.getTransaction().getBytesReceived());
        data.setBytesSent(actionEvent.getTransaction().getBytesSent());
        data.setConnectType(actionEvent.getTransaction().getConnectType());
        data.setAppData(actionEvent.getTransaction().getAppData());
        data.setAppDataNew(actionEvent.getTransaction().getAppDataNew());
        data.setTimestamp(actionEvent.getTimestamp());
        data.setUrlParams(actionEvent.getTransaction().getUrlParams());
        data.setRequestMethod(actionEvent.getTransaction().getRequestMethod());
        data.setHttpLibType(actionEvent.getTransaction().getHttpLibType());
        data.setTime_to_connect(actionEvent.getTransaction().getTimeToConnect());
        data.setIP(actionEvent.getTransaction().getIp());
        data.setTime_to_dns(actionEvent.getTransaction().getTimeToDns());
        if (data.getUrl().toLowerCase().startsWith(v8.a_2.a("", ""))) {
            data.setTime_ssl_handshake(actionEvent.getTransaction()
                    .getTimeSslHandshake());
        }
        data.setTime_first_package(actionEvent.getTransaction()
                .getTimeFirstPackage());
        data.setCdnVendorName(actionEvent.getTransaction().getCdnVendorName());
        data.setAppPhase(actionEvent.getTransaction().getAppPhase());
        data.setContentType(actionEvent.getTransaction().getContentType());
        data.setTimeToQueueTime(actionEvent.getTransaction().getTimeToQueueTime());
        data.setRemainPkTime(actionEvent.getTransaction().getRemainPkTime());
        data.requestHeaderParam = actionEvent.getTransaction().requestHeaders;
        data.responseHeaderParam = actionEvent.getTransaction().responseHeaders;
        data.setDataTag(actionEvent.getTransaction().getDataTag());
        data.setOkhttp3(actionEvent.getTransaction().isOkhttp3());
        data.setOk2DnsFromThread(actionEvent.getTransaction()
                .isOk2DnsFromThread());
        data.setAddressAllStr(actionEvent.getTransaction().getAddressAllStr());
        data.setSessionId(actionEvent.getTransaction().getSessionId());
        AgentLog.logHeaderCount(v8.a_2.a("", "") + data.requestHeaderParam.size());
        AgentLog.logHeaderCount(v8.a_2.a("", "") + data.responseHeaderParam.size());
        if (!isWebview(data)) {
            fillNetworkInfo(data);
        }
        if (actionEvent.getTransaction().isTimeInfoComplete()) {
            if (data.getTotalTime() <= 0) {
                data.setTotalTime(data.getAllTime());
            }
        } else {
            data.correctDataInfo();
        }

        return data;
    }

    public void fillAddressInfo(ActionData actionData) {
        actionData.setTime_to_connect(TransactionDispatcher
                .getConnectTimeByAddress(actionData.getAddressAllStr()));
        ConnectionTiming connectionTiming = DnsCache.getInstance()
                .getConnectionTiming(actionData.getAddressAllStr());
        if (connectionTiming != null) {
            actionData.setTime_first_package(connectionTiming
                    .getFirstPackageTime());
            actionData.setRemainPkTime(connectionTiming.getRemainPackageTime());
        }
        String ip = TransactionDispatcher.getIpByAddress(actionData
                .getAddressAllStr());
        AgentLog.logAddress(v8.a_2.a("", "") + ip);

        if (!TextUtils.isEmpty(ip)) {
            actionData.setIP(ip);
        } else {
            actionData.setIP(parseHost(actionData.getAddressAllStr()));
            AgentLog.logAddress(v8.a_2.a("", "") + actionData.getAddressAllStr());
        }

    }

    public void fillNetworkInfo(ActionData actionData) {
        if (actionData != null && actionData.getUrl() != null) {
            if (actionData.isOkhttp3()) {
                fillIp(actionData,
                        ReportType.getHostKey(actionData.getUrl()));
                return;
            }

            AgentLog.logFlow(v8.a_2.a("", ""));
            String hostKey = ReportType.getHostKey(actionData.getUrl());
            if (TextUtils.isEmpty(hostKey)) {
                return;
            }
            if (actionData.getUrl().startsWith(v8.a_2.a("", ""))) {
                actionData.setTime_ssl_handshake(DnsCache
                        .getSslHandshakeTime(hostKey));
            } else {
                actionData.setTime_ssl_handshake(-1);
            }
            fillIp(actionData, hostKey);
            if (actionData.getHttpLibType() == HttpLibType.OkHttp) {
                fillTimings(actionData, hostKey);
            } else {
                actionData.setTime_to_connect(TransactionDispatcher
                        .getConnectTime(hostKey));
                actionData.setTime_first_package(DnsCache.getInstance()
                        .getFirstPackageTime(hostKey));
                actionData.setRemainPkTime(DnsCache.getInstance()
                        .getRemainPackageTime(hostKey));
            }

            if (actionData.getHttpLibType() == HttpLibType.HttpClient) {
                fillAddressInfo(actionData);
            }
        }

    }

    /**
     * 只在IP为空时查找IP；状态码901时清空IP
     */
    private void fillIp(ActionData actionData, String hostKey) {
        if (actionData.getStatusCode() == 901) {
            actionData.setIP("");
            return;
        } else {
            if (!TextUtils.isEmpty(actionData.getIP())) {
                return;
            }
        }
        String ip = TransactionDispatcher.getIpByHost(hostKey);
        if (!TextUtils.isEmpty(ip)) {
            actionData.setIP(ip);
        }
        if (TextUtils.isEmpty(actionData.getIP())) {
            if (actionData.getHttpLibType() == HttpLibType.OkHttp) {
                Map<String, String> hostIps = DnsCache.hostIps;
                actionData
                        .setIP(hostIps.get(hostKey) != null ? hostIps
                                .get(hostKey) : "");
            }
        }
    }

    private String parseHost(String str) {
        try {
            String[] names = str.split(v8.a_2.a("", ""));
            if (names.length > 0) {
                String[] sub = names[0].split(v8.a_2.a("", ""));
                if (sub.length > 1) {
                    return sub[1];
                }
                return names[0];
            } else {
                return str;
            }
        } catch (Throwable ignored) {
        }
        return str;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
