package com.networkbench.agent.impl.harvest.request;

import app.strings.StringDecoder;
import com.networkbench.agent.impl.harvest.HarvestResponse;

import java.net.HttpURLConnection;

public class ParseLoggingRequest extends HarvestRequest {

    public ParseLoggingRequest(String requestURL, boolean secure) {
        super(requestURL, secure);
        setPath(StringDecoder.decode("", ""));
    }

    @Override
    public String getRequestUrl() {
        return buildUrl(StringDecoder.decode("", ""));
    }


    @Override
    public HarvestResponse processResponse(String responseText, HarvestResponse response) {
        response.setResultMessage(responseText);
        try {
            response.parseResult(responseText);
        } catch (Throwable e) {
            logger.debug(StringDecoder.decode("", ""), e);
        }
        return super.processResponse(responseText, response);
    }

    @Override
    public HttpURLConnection configureConnection(HttpURLConnection httpConnection) {
        return httpConnection;
    }


}
