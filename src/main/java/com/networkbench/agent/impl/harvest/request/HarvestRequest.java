package com.networkbench.agent.impl.harvest.request;

import app.strings.StringDecoder;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.harvest.HarvestResponse;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.StringUtils;

import java.net.HttpURLConnection;

/**
 * HTTP请求声明
 */
public abstract class HarvestRequest {
    public final Logger logger = AgentFactory.getLogger();
    public String url;
    private boolean secure;
    private String path;

    public HarvestRequest(String url, boolean secure) {
        this.url = url;
        this.secure = secure;
    }

    public abstract String getRequestUrl();

    public void recordElapsed(long elapsed) {
    }

    private String trimPrefix(String str) {
        if (str.startsWith(StringDecoder.decode("", ""))) {
            return str.substring(2);
        }
        return str;
    }

    public String buildUrl(String path) {
        if (path.startsWith(StringDecoder.decode("", ""))) {
            return url + path;
        } else {
            StringBuilder buf = new StringBuilder();
            if (secure) {
                buf.append(StringDecoder.decode("", ""));
            } else {
                buf.append(StringDecoder.decode("", ""));
            }
            buf.append(url);
            buf.append(path);

            return buf.toString();
        }
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public HttpURLConnection configureConnection(HttpURLConnection httpConnection) {
        if (AgentConfig.getInstance().crossProcessEnabled) {
            logger.debug(StringDecoder.decode("", "") + HarvestConfigRequest.crossProcessId);
            if (!StringUtils.isBlank(HarvestConfigRequest.crossProcessId)) {
                String encodingKey = trimPrefix(HarvestConfigRequest.crossProcessId);
                logger.debug(StringDecoder.decode("", "") + encodingKey);
                httpConnection.setRequestProperty(StringDecoder.decode("", ""), encodingKey);
            }
        }
        return httpConnection;
    }

    public HarvestResponse processResponse(String responseText, HarvestResponse response) {
        return response;
    }

    public void prepareConnection(HttpURLConnection conn) {

    }


}
