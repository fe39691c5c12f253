package com.networkbench.agent.impl.webview.resource;

import android.annotation.TargetApi;
import android.text.TextUtils;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.harvest.HarvestConfiguration;
import com.networkbench.agent.impl.util.ErrorRuleMatcher;
import com.networkbench.agent.impl.util.Logs;
import com.networkbench.agent.impl.util.NBSAndroidAgentImpl;
import com.networkbench.agent.impl.util.ResourceReporter;
import com.networkbench.agent.impl.webview.ErrorCodeMapper;
import com.networkbench.agent.impl.webview.ResourceErrorRecord;
import com.networkbench.agent.impl.webview.ResourceResponseRecord;
import com.uc.webview.export.WebResourceError;
import com.uc.webview.export.WebResourceRequest;
import com.uc.webview.export.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;

import app.strings.StringDecoder;

public class WebResourceMonitor {
	
	public static final boolean DEBUG = false;
	
	private static Logger logger = AgentFactory.getLogger();
	
    @TargetApi(android.os.Build.VERSION_CODES.M)
    public static void onReceivedError(WebResourceRequest request, WebResourceError error, String pageUrl){
        try {
            Logs.agentLog.debug(StringDecoder.decode("",
                    "") + pageUrl);
            int errorCode = error.getErrorCode();
            String errorMessage = error.getDescription().toString();

            final String method = request.getMethod();
            final Map<String, String> requestHeaders = request.getRequestHeaders();
            String url = request.getUrl().toString();
            final boolean hasGesture = request.hasGesture();
            final boolean isForMainFrame = request.isForMainFrame();

            ResourceErrorRecord res = new ResourceErrorRecord(url);
            res.isMainFrame = isForMainFrame;
            res.setErrorCode(ErrorCodeMapper.map(errorCode));
            res.setErrorMessage(errorMessage);
            res.setRequestHeaders(requestHeaders);
            res.setMethod(method);
            
            Logs.agentLog.debug(StringDecoder.decode("",
            		"") + url + StringDecoder.decode("",
            		"") + method + StringDecoder.decode("",
            		"") + isForMainFrame);

            recordStatusCode(url, ErrorCodeMapper.map(errorCode));
            if(pageUrl != null && pageUrl.equals(url)) {
                res.isMainFrame = true;
            }
            ResourceReporter.dispatch(res);
        } catch(Exception e) {
            Logs.agentLog.error(StringDecoder.decode("",
                    "") + e.getMessage());
        }
    }
    
    private static void recordStatusCode(String url, int statusCode) {
        if (!TextUtils.isEmpty(url)) {
            HarvestConfiguration harvestConfiguration = null;
            NBSAndroidAgentImpl nbsAndroidAgentImpl = NBSAgent.getImpl();
            if (nbsAndroidAgentImpl != null) {
                harvestConfiguration = nbsAndroidAgentImpl.getHarvestConfiguration();
            }
            // errors matched by an ignore rule are recorded as successful
            if (harvestConfiguration != null && ErrorRuleMatcher.matches(url, statusCode, harvestConfiguration.getIgnoreErrRules())) {
                statusCode = 200;
            }
        }
        ResourceReporter.statusCodes.put(url, statusCode);
    }


    @TargetApi(android.os.Build.VERSION_CODES.M)
    public static void onReceivedHttpError(WebResourceRequest request, WebResourceResponse errorResponse, String pageUrl){
        try {
            String method = request.getMethod();
            Map<String, String> requestHeaders = request.getRequestHeaders();
            String url = request.getUrl().toString();
            boolean hasGesture = request.hasGesture();
            boolean isForMainFrame = request.isForMainFrame();

            // the page URL itself loaded outside the main frame is skipped
            if(pageUrl != null && pageUrl.equals(url) && !isForMainFrame) {
                logger.debug(StringDecoder.decode("",
                        "") + isForMainFrame + StringDecoder.decode("",
                        "") + url);
                return;
            }
            logger.debug(StringDecoder.decode("",
                    "") + method + StringDecoder.decode("",
                    "") + url);

            InputStream data = errorResponse.getData();
            String encoding = errorResponse.getEncoding();
            String mimeType = errorResponse.getMimeType();
            String reasonPhrase = errorResponse.getReasonPhrase();
            Map<String, String> responseHeaders = errorResponse.getResponseHeaders();
            int statusCode = errorResponse.getStatusCode();
            ResourceResponseRecord res = new ResourceResponseRecord(url);
            res.setMethod(method);
            res.setRequestHeaders(requestHeaders);
            res.setHasGesture(hasGesture);
            res.isMainFrame = isForMainFrame;
            res.requestCompleted = true;
            res.setData(data);
            res.setEncoding(encoding);
            res.setMimeType(mimeType);
            res.setReasonPhrase(reasonPhrase);
            res.setResponseHeaders(responseHeaders);
            res.setStatusCode(statusCode);

            Logs.agentLog.error(StringDecoder.decode("",
                    "") + url + StringDecoder.decode("",
                    "") + statusCode + StringDecoder.decode("",
                    "") + isForMainFrame);
            recordStatusCode(url, statusCode);
            ResourceReporter.dispatch(res);
        }catch (Throwable e){
            Logs.agentLog.error(StringDecoder.decode("",
                    "") + e.getMessage());
        }
    }
}
