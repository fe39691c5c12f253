package com.networkbench.agent.impl.webview;

/**
 * A resource the WebView could not load: the agent's error code and the WebView's message.
 */
public class ResourceErrorRecord extends ResourceRecord {
    /**
     * Stays 0 until it is set.
     */
    private int errorCode;
    private String errorMessage = "";

    public ResourceErrorRecord(String url) {
        super(url);
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        // The message is never null; a null argument is stored as "".
        this.errorMessage = errorMessage == null ? "" : errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
