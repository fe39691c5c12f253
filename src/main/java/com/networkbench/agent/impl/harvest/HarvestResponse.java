package com.networkbench.agent.impl.harvest;

import org.json.JSONObject;

/**
 * What the collector answered to one request; a request that never reached it carries status code -1.
 */
public class HarvestResponse {
    public static final String STATUS_SUCCESS = "success";
    public static final String STATUS_ERROR = "error";

    /** the collector's error code of a refused request */
    public static class Code {
        public int statusCode;

        public Code(int statusCode) {
            this.statusCode = statusCode;
        }

        @Override
        public String toString() {
            return String.valueOf(statusCode);
        }
    }

    /**
     * -1 until a reply arrives; a request that never reached the collector keeps it, so isOK()
     * stays false.
     */
    private int statusCode = -1;
    private String status;
    private String responseBody = "";
    private String resultMessage = "";
    private Code errorCode = new Code(-1);
    private HarvestConfiguration configuration;
    private Object extensionConfig;

    public boolean isOK() {
        // Both the HTTP 200 and the "success" status word are needed; a 200 whose body says
        // anything else refuses.
        return statusCode == 200 && STATUS_SUCCESS.equals(status);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
        // A 200 leaves the error code as it was (-1 by default); any other code also becomes the
        // error code, e.g. 503 gives error code 503.
        if (statusCode != 200) {
            errorCode = new Code(statusCode);
        }
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public Code getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int code) {
        this.errorCode = new Code(code);
    }

    /** Reads the collector's status word from its JSON answer: only a "status" of "success" accepts. */
    public void parseResult(String result) {
        this.responseBody = result;
        // Set to error before parsing, so an empty, missing or other status word leaves the answer
        // refused; the raw text is kept either way.
        this.status = STATUS_ERROR;
        try {
            if (STATUS_SUCCESS.equals(new JSONObject(result).optString("status"))) {
                this.status = STATUS_SUCCESS;
            }
        } catch (Exception notJson) {
            // an answer that is not JSON refuses
        }
    }

    public HarvestConfiguration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(HarvestConfiguration configuration) {
        this.configuration = configuration;
    }

    public Object getExtensionConfig() {
        return extensionConfig;
    }

    public void setExtensionConfig(Object extensionConfig) {
        this.extensionConfig = extensionConfig;
    }

    @Override
    public String toString() {
        return "HarvestResponse{statusCode=" + statusCode + ", status=" + status + ", errorCode=" + errorCode
                + ", message=" + resultMessage + '}';
    }
}
