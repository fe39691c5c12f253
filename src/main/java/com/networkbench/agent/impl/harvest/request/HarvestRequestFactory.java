package com.networkbench.agent.impl.harvest.request;

import app.strings.StringDecoder;

public class HarvestRequestFactory {

    public static boolean enabled = true;

    public static HarvestRequest create(RequestType requestType, String requestUrl, boolean secure) {
        if (null == requestType) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        HarvestRequest request = null;
        switch (requestType) {
            case CONNECT:
                request = new ConnectRequest(requestUrl, secure);
                break;
            case HARVEST_CONFIG:
                request = new HarvestConfigRequest(requestUrl, secure);
                break;
            case BODY_VERSION:
                request = new BodyVersionRequest(requestUrl, secure);
                break;
            case PARSE_LOGGING:
                request = new ParseLoggingRequest(requestUrl, secure);
                break;
            case HANDSHAKE:
                request = new HandshakeRequest(requestUrl, secure);
                break;
            case SILENT_PARSE:
                request = new SilentParseRequest(requestUrl, secure);
                break;
            case VERSIONED_SILENT:
                request = new VersionedSilentRequest(requestUrl, secure);
                break;
            case CRASH_REPORT:
                request = new CrashReportRequest(requestUrl, secure);
                break;
            case SESSION:
                request = new SessionRequest(requestUrl, secure);
                break;
            case AGENT_VERSION:
                request = new AgentVersionRequest(requestUrl, secure);
                break;
            case WEBVIEW_DATA:
                request = new WebviewDataRequest(requestUrl, secure);
                break;
            case TASK_DATA:
                request = new TaskDataRequest(requestUrl, secure);
                break;
            case TASK_CONFIG:
                request = new TaskConfigRequest(requestUrl, secure);
                break;
            case EVENT:
                request = new EventRequest(requestUrl, secure);
                break;
            case ERROR_MESSAGE:
                request = new ErrorMessageRequest(requestUrl, secure);
                break;
            case UPLOAD:
                request = new UploadRequest(requestUrl, secure);
                break;
        }
        return request;
    }


}
