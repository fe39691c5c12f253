package com.networkbench.agent.impl.harvest;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.harvest.request.ErrorMessageRequest;
import com.networkbench.agent.impl.harvest.request.HarvestRequest;
import com.networkbench.agent.impl.harvest.request.HarvestRequestFactory;
import com.networkbench.agent.impl.harvest.request.RequestType;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.ContentTypeUtil;

/**
 * The agent's line to its collector at the host the app gave (NBSAppAgent.setRedirectHost).
 */
public class HarvestConnection {
    /** set when the collector has told the agent to stop sending */
    private static volatile boolean soDisable;

    /**
     * The host is fixed for this object; Harvest.start builds a new connection for a new host.
     */
    private final String host;
    private final boolean secure;
    private String applicationToken = "";

    public HarvestConnection(String host, boolean secure) {
        this.host = host;
        this.secure = secure;
    }

    public static boolean isSoDisable() {
        return soDisable;
    }

    public static void setSoDisable(boolean disable) {
        soDisable = disable;
    }

    public String getHost() {
        return host;
    }

    public String getApplicationToken() {
        return applicationToken;
    }

    public void setApplicationToken(String applicationToken) {
        // A null becomes "", so the token is never null when read back.
        this.applicationToken = applicationToken == null ? "" : applicationToken;
    }

    public HarvestRequest createRequest(RequestType type) {
        HarvestRequest request = HarvestRequestFactory.create(type, host, secure);
        // A type the factory does not know is sent as an upload.
        if (request == null) {
            request = HarvestRequestFactory.create(RequestType.UPLOAD, host, secure);
        }
        return request;
    }

    /** Sends one body of the given kind and returns the collector's answer (status -1 when it was not reached). */
    public HarvestResponse getResponse(String body, RequestType type) {
        // Each send opens a new connection and reads the content type and User-Agent anew.
        HarvestURLConnection connection = new HarvestURLConnection(ContentTypeUtil.getContentType(),
                NBSAgent.getDeviceInformation().initUserHeaderValue(), host);
        return connection.sendDataStr(body, createRequest(type));
    }

    public HarvestResponse sendDataPb(String body, int dataType, String token, String extra) {
        // Without a token nothing is sent, and the response carries only a message.
        if (token == null || token.length() == 0) {
            HarvestResponse response = new HarvestResponse();
            response.setResultMessage("not connected");
            return response;
        }
        return getResponse(body, RequestType.UPLOAD);
    }

    public ErrorMessageRequest getLogTrackDataProcess() {
        // The factory must return an ErrorMessageRequest for this type, or the cast throws
        // ClassCastException.
        return (ErrorMessageRequest) HarvestRequestFactory.create(RequestType.ERROR_MESSAGE, host, secure);
    }

    public boolean isSecure() {
        return secure;
    }

    @Override
    public String toString() {
        return "HarvestConnection{" + host + ", token=" + applicationToken + ", key=" + AgentConfig.getInstance().getAppKey() + '}';
    }
}
