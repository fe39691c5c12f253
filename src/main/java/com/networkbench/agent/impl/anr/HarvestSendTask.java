package com.networkbench.agent.impl.anr;

import android.text.TextUtils;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.codec.AgentContext;
import com.networkbench.agent.impl.crash.CrashReporter;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.HarvestConnectionInterface;
import com.networkbench.agent.impl.harvest.HarvestResponse;
import com.networkbench.agent.impl.harvest.HarvestURLConnection;
import com.networkbench.agent.impl.harvest.request.HarvestRequestFactory;
import com.networkbench.agent.impl.harvest.request.RequestType;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.AgentException;
import com.networkbench.agent.impl.util.ContentTypeUtil;
import app.strings.StringDecoder;

public class HarvestSendTask implements Runnable {
    //发送 url
    private String url;
    //发送数据
    private String dataId;

    private HarvestConnectionInterface connection;
    private AgentContext sendMode;
    private CrashReporter reporter;
    private static final Logger log = AgentFactory.getLogger();
    private String sessionId;
    private String reportId;

    private String userActionData;

    public HarvestSendTask(String url, CrashReporter reporter, String reportId, String data, AgentContext mode, String userActionData) throws AgentException {
        if (url == null || TextUtils.isEmpty(data)) {
            throw new AgentException(StringDecoder.decode("", ""));
        }
        this.url = url;
        this.reporter = reporter;
        this.reportId = reportId;
        this.dataId = data;
        this.sendMode = mode;
        this.userActionData = userActionData;
        this.connection = new HarvestURLConnection(ContentTypeUtil.getContentType(), NBSAgent.getDeviceInformation().initUserHeaderValue(), AgentConfig.getInstance().getConnectionSetting());
    }

    public void setSessionId(String sessionId) {

        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        try {
            RequestType requestType = RequestType.CRASH;
            if (AgentContext.ANR == sendMode) {
                requestType = RequestType.ANR;
            }
            HarvestResponse response = connection.sendDataStr(url, HarvestRequestFactory.create(requestType, dataId, AgentConfig.getInstance().getRequestSetting()));
            AgentLog.info(StringDecoder.decode("", "") + response.toString());
            if (response.isOK()) {
                AgentLog.info(StringDecoder.decode("", ""));
                finishSend();
            } else if (response.getErrorCode().statusCode == -1 ||
                    response.getErrorCode().statusCode == 460 ||
                    response.getErrorCode().statusCode == 462) {
                AgentLog.info(StringDecoder.decode("", "") + response.getErrorCode().statusCode);
                finishSend();
            }
        } catch (Throwable e) {
        }
    }

    private void finishSend() {
        try {
            reporter.removeReport(reportId);
            if (sendMode == AgentContext.CRASH && !TextUtils.isEmpty(userActionData)) {
                Harvest.getInstance().getHarvester().sendForgeUserActionItemHttp(userActionData, sessionId);
            }
        } catch (Throwable e) {
            reporter.reset();
        }
    }

}
