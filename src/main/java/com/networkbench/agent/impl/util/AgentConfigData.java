package com.networkbench.agent.impl.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The agent configuration that the collector sends (its "config" JSON), read into fields.
 */
public class AgentConfigData {
    public boolean extendedData;
    public boolean reportDetail;
    public boolean metaData;
    public boolean fullData;
    public boolean requestHeaderId;
    public boolean traceHeader;
    public boolean clearStore;
    public JSONArray uuidHeaderNames;
    public String urlParameter;
    public String serverHeader;
    public String logTrackPath;
    public String pageHeight;
    public String info;
    public int stackCollectMode;
    public int sampleRate;
    public long sampleInterval;
    public long anrMillis;

    public AgentConfigData(String json) throws JSONException {
        // Throws JSONException only when the text is not a JSON object. Each missing key takes the
        // default on its line, or false where none is given.
        JSONObject object = new JSONObject(json);
        extendedData = object.optBoolean("extendedData");
        reportDetail = object.optBoolean("reportDetail");
        metaData = object.optBoolean("metaData");
        fullData = object.optBoolean("fullData");
        requestHeaderId = object.optBoolean("requestHeaderId");
        traceHeader = object.optBoolean("traceHeader");
        clearStore = object.optBoolean("clearStore");
        // Null when absent or not an array, and AgentConfig then treats uuid headers as off.
        uuidHeaderNames = object.optJSONArray("uuidHeaderNames");
        urlParameter = object.optString("urlParameter", "");
        serverHeader = object.optString("serverHeader", "");
        logTrackPath = object.optString("logTrackPath", "");
        pageHeight = object.optString("pageHeight", "");
        info = object.optString("info", "");
        stackCollectMode = object.optInt("stackCollectMode", 0);
        // These defaults match the ones AgentConfig uses when no config is set.
        sampleRate = object.optInt("sampleRate", 100);
        sampleInterval = object.optLong("sampleInterval", 300);
        anrMillis = object.optLong("anrMillis", 5000);
    }
}
