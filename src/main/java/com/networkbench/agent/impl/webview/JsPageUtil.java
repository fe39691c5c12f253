package com.networkbench.agent.impl.webview;

/**
 * The scripts the agent puts into web pages: the resource-timing one keeps the page's resource loads
 * (name, start, duration) in window.nbsResourceTiming for the agent to read.
 */
public final class JsPageUtil {
    public static final String jsWithResourceTiming =
            "(function(){try{var r=window.performance&&performance.getEntriesByType?performance.getEntriesByType('resource'):[];"
                    + "var a=[];for(var i=0;i<r.length;i++){a.push([r[i].name,Math.round(r[i].startTime),Math.round(r[i].duration)]);}"
                    + "window.nbsResourceTiming=JSON.stringify(a);}catch(e){}})();";

    private JsPageUtil() {
    }
}
