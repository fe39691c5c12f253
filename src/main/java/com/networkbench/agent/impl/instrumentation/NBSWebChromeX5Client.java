package com.networkbench.agent.impl.instrumentation;

import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.webview.JsPageUtil;
import com.tencent.smtt.sdk.WebView;

/**
 * The agent's page monitor for the X5 WebView: as a page loads it puts the resource-timing script into it,
 * at most ten times per page.
 */
public final class NBSWebChromeX5Client {
    private static final Logger log = AgentFactory.getLogger();
    public static int progressThreshold = 15;
    private static int injectCount = 0;

    private NBSWebChromeX5Client() {
    }

    public static void initJSMonitorX5(WebView view, int progress) {
        if (view == null || progress < progressThreshold) {
            return;
        }
        try {
            if (!AgentConfig.getInstance().isAgentEnabled() || !Harvest.isWebView_enabled()) {
                return;
            }
            if (!view.getSettings().getJavaScriptEnabled()) {
                return;
            }
            if (injectCount < 10) {
                view.evaluateJavascript(JsPageUtil.jsWithResourceTiming, null);
                injectCount++;
            }
            if (progress >= 100) {
                injectCount = 0;
            }
        } catch (Throwable e) {
            log.debug("page monitor not put in: " + e);
        }
    }
}
