package com.networkbench.agent.impl.harvest.request;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.util.AgentConfig;

/**
 * Uploads the WebView page and resource timings.
 */
public class WebviewDataRequest extends HarvestRequest {
    public WebviewDataRequest(String url, boolean secure) {
        super(url, secure);
    }

    @Override
    public String getRequestUrl() {
        // getUrlParameter() is appended right after the version value, so it must carry its own
        // "&".
        return buildUrl("/webview?version=" + NBSAgent.getHttpDataVersion() + AgentConfig.getInstance().getUrlParameter());
    }
}
