package com.networkbench.agent.impl.harvest;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.harvest.request.RequestType;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

/**
 * Talks to the collector for Harvest: connects with the licence key, then uploads what was recorded.
 * Until the collector accepts the connection, nothing goes up and the data stays for the next try.
 */
public class Harvester {
    private static final Logger log = AgentFactory.getLogger();

    private final HarvestConnection connection;
    /**
     * volatile, so a connect() on one thread is seen by threads calling send() or isConnect().
     */
    private volatile boolean connected;
    private HarvestResponse lastResponse;

    public Harvester(HarvestConnection connection) {
        this.connection = connection;
    }

    public boolean isConnect() {
        return connected;
    }

    public HarvestResponse getLastResponse() {
        return lastResponse;
    }

    /** Sends the connect request; true once the collector has accepted the licence key. */
    public boolean connect() {
        JsonObject body = new JsonObject();
        // A missing licence key goes out as an empty string.
        body.add("key", new JsonPrimitive(AgentConfig.getInstance().getAppKey() == null ? "" : AgentConfig.getInstance().getAppKey()));
        body.add("device", NBSAgent.getDeviceData().asJsonArray());
        body.add("app", NBSAgent.getApplicationInformation().asJsonArray());
        HarvestResponse response = connection.getResponse(body.toString(), RequestType.CONNECT);
        lastResponse = response;
        // Reset on every call, so a refused reconnect stops all sending until the next accepted
        // connect.
        connected = response.isOK();
        if (connected) {
            // The result message of an accepted connect is kept as the application token that
            // send() passes on.
            connection.setApplicationToken(response.getResultMessage());
        } else {
            log.warn("collector refused or unreachable: " + response);
        }
        return connected;
    }

    /** Uploads the harvest data; false when not connected or the collector did not take it. */
    public boolean send(HarvestData data) {
        // Nothing is sent, and the data is left as it is.
        if (!connected) {
            return false;
        }
        JsonObject body = new JsonObject();
        JsonArray actions = new JsonArray();
        for (ActionData actionData : data.getActionDatas().getActionDatas()) {
            JsonArray item = new JsonArray();
            // Each action is a positional row [url, status code, error code, total time]; a null
            // url becomes "".
            item.add(new JsonPrimitive(actionData.getUrl() == null ? "" : actionData.getUrl()));
            item.add(new JsonPrimitive(actionData.getStatusCode()));
            item.add(new JsonPrimitive(actionData.getErrorCode()));
            item.add(new JsonPrimitive(actionData.getTotalTime()));
            actions.add(item);
        }
        body.add("actions", actions);
        body.add("device", NBSAgent.getDeviceData().asJsonArray());
        // Sent with the token stored by the last accepted connect().
        HarvestResponse response = connection.sendDataPb(body.toString(), 0, connection.getApplicationToken(), "");
        lastResponse = response;
        return response.isOK();
    }

    public boolean sendPluginData() {
        if (!connected) {
            return false;
        }
        HarvestData data = Harvest.getInstance().getHarvestData();
        // Empty plugin results send nothing and give false, the same as a refusal.
        if (data.getPluginData().results.isEmpty()) {
            return false;
        }
        HarvestResponse response = connection.getResponse(data.getPluginData().results.toString(), RequestType.TASK_DATA);
        lastResponse = response;
        return response.isOK();
    }

    public void sendPluginInSP() {
        // Only clears the plugin data; no request is made here.
        Harvest.getInstance().getHarvestData().getPluginData().reset();
    }

    /** Uploads the user actions that led to a crash, with the crash's session. */
    public void sendForgeUserActionItemHttp(String userActionData, String sessionId) {
        // Nothing is sent when not connected or when there are no actions; a null session goes as
        // "".
        if (!connected || userActionData == null || userActionData.length() == 0) {
            return;
        }
        JsonObject body = new JsonObject();
        body.add("session", new JsonPrimitive(sessionId == null ? "" : sessionId));
        // The actions go as one JSON string value, not as parsed JSON.
        body.add("actions", new JsonPrimitive(userActionData));
        lastResponse = connection.getResponse(body.toString(), RequestType.USER_ACTION);
    }
}
