package com.networkbench.agent.impl.harvest.request;

import com.networkbench.agent.impl.harvest.HarvestResponse;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.ReportSender;
import com.networkbench.agent.impl.util.StringUtils;
import com.networkbench.com.google.gson.Gson;
import com.networkbench.com.google.gson.GsonBuilder;
import com.networkbench.com.google.gson.reflect.TypeToken;

import app.strings.StringDecoder;

import java.net.HttpURLConnection;
import java.util.Map;

public class ConnectRequest extends HarvestRequest {
    private static final String sessionHeaderName = StringDecoder.decode("", "");

    public ConnectRequest(String endpoint, boolean isSecure) {
        super(endpoint, isSecure);
        setPath(StringDecoder.decode("", ""));
    }

    @Override
    public String getRequestUrl() {
        return buildUrl(StringDecoder.decode("", ""));
    }

    @Override
    public HarvestResponse processResponse(String result, HarvestResponse response) {
        try {
            parseBody(response, result);
        } catch (Exception e) {
            logger.warn(StringDecoder.decode("", ""), e);
        }
        return response;

    }

    private void parseBody(HarvestResponse response, String result) {

        response.setResponseBody(result);
        logger.info(StringDecoder.decode("", "") + result);
        Gson gson = new GsonBuilder().create();
        Map<String, Object> map = (Map) gson.fromJson(result, new TypeToken<Map<String, Object>>() {
        }.getType());
        if (map == null || map.size() == 0) {
            logger.info(StringDecoder.decode("", ""));
            return;
        }

        String statsStr = (String) map.get(StringDecoder.decode("", ""));
        if (StringDecoder.decode("", "").equals(statsStr)) {

            trimPrefix(result);

            handleStatus(response, map);
        } else if (StringDecoder.decode("", "").equals(statsStr)) {
            parseErrorBody(response, map);
        }

    }

    private void handleStatus(HarvestResponse response, Map<String, Object> map) {
        response.setStatus(StringDecoder.decode("", ""));
        logger.info(StringDecoder.decode("", "") + map.get(StringDecoder.decode("", "")));
        response.setResultMessage(map.containsKey(StringDecoder.decode("", "")) ? map.get(StringDecoder.decode("", "")).toString() : "");

        applyConfig(map);
    }

    private void parseErrorBody(HarvestResponse response, Map<String, Object> map) {
        response.setStatus(StringDecoder.decode("", ""));
        if (map.get(StringDecoder.decode("", "")) instanceof Map) {
            Map rep = (Map) map.get(StringDecoder.decode("", ""));
            response.setErrorCode(((Double) rep.get(StringDecoder.decode("", ""))).intValue());
            response.setResultMessage(rep.get(StringDecoder.decode("", "")).toString());
        }
    }

    private void trimPrefix(String str) {
        if (StringUtils.isEmpty(str))
            return;
        ReportSender sender = new ReportSender(AgentConfig.getInstance().getReportUrl());
        sender.send(StringDecoder.decode("", ""), str);
    }

    private void applyConfig(Map<String, Object> map) {
        ServerConfig config = ServerConfig.getInstance();
        config.applyConfig(map);
    }

    @Override
    public void prepareConnection(HttpURLConnection connection) {
        if (connection.getHeaderField(sessionHeaderName) != null)
            ServerConfig.getInstance().syncServerTime(connection.getHeaderField(sessionHeaderName));
    }
}
