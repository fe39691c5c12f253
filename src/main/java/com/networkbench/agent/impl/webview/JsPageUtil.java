package com.networkbench.agent.impl.webview;

/**
 * The scripts the agent puts into web pages: the resource-timing one keeps the page's resource loads
 * (name, start, duration) in window.nbsResourceTiming for the agent to read.
 */
public final class JsPageUtil {
    /**
     * Each entry is [url, start ms, duration ms], rounded. Without the performance API it stores
     * "[]"; if an error is thrown, the earlier value is left in place.
     */
    public static final String jsWithResourceTiming =
            "(function(){try{var r=window.performance&&performance.getEntriesByType?performance.getEntriesByType('resource'):[];"
                    + "var a=[];for(var i=0;i<r.length;i++){a.push([r[i].name,Math.round(r[i].startTime),Math.round(r[i].duration)]);}"
                    + "window.nbsResourceTiming=JSON.stringify(a);}catch(e){}})();";

    /** reads the page's full height */
    public static final String JsInjectHeight =
            "Math.max(document.body?document.body.scrollHeight:0,document.documentElement?document.documentElement.scrollHeight:0)";

    /** reads the page's DOM timing (DOM ready and load end, from navigation start) */
    public static final String JsDomSession =
            "(function(){var t=window.performance&&performance.timing;if(!t)return '';"
                    + "return JSON.stringify([t.domContentLoadedEventEnd-t.navigationStart,t.loadEventEnd-t.navigationStart]);})()";

    private JsPageUtil() {
    }
}
