package com.networkbench.agent.impl.crash;

import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.HarvestConnection;
import com.networkbench.agent.impl.harvest.HarvestResponse;
import com.networkbench.agent.impl.harvest.request.RequestType;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.com.google.gson.JsonObject;

/**
 * Uploads one stored crash or ANR report; it leaves the store once the collector took it or refused it for good.
 */
public class CrashUploadTask implements Runnable {
    private static final Logger log = AgentFactory.getLogger();

    private final JsonObject payload;
    private final CrashReporter store;
    private final String reportId;
    private final String kind;
    private final String uploadConfig;
    private HarvestResponse response;

    public CrashUploadTask(JsonObject payload, CrashReporter store, String reportId, String kind, String uploadConfig) {
        this.payload = payload;
        this.store = store;
        this.reportId = reportId;
        this.kind = kind;
        this.uploadConfig = uploadConfig;
    }

    public HarvestResponse getResponse() {
        return response;
    }

    @Override
    public void run() {
        // With no connection, nothing is sent, the report stays, reset is not called, and
        // getResponse stays null.
        HarvestConnection connection = Harvest.getInstance().getHarvestConnection();
        if (connection == null) {
            log.debug("no collector connection, " + kind + " report kept");
            return;
        }
        response = connection.getResponse(payload.toString(), RequestType.CRASH);
        int code = response.getErrorCode().statusCode;
        // Success or code 460 or 462 removes the report. Any other code keeps it for a later
        // upload.
        if (response.isOK() || code == 460 || code == 462) {
            store.removeReport(reportId);
        } else {
            log.debug(kind + " report kept: " + response);
        }
        // Runs after every upload that was attempted, whether or not the report was removed.
        store.reset();
    }
}
