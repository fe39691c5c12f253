package com.networkbench.agent.impl.plugin;

import com.networkbench.agent.impl.data.HttpError;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.plugin.report.PluginConfig;
import com.networkbench.agent.impl.plugin.report.SceneActionTask;

import org.json.JSONArray;
import org.json.JSONObject;

public  class  NetworkRequest implements RequestFilter{
    private JSONObject data;
    private String body;
    private JSONArray  codes = null;

    public NetworkRequest(JSONObject d, String b) {
        this.data = d;
        this.body = b;
    }

    @Override
    public boolean passesFilter() {
        try {
            if (data == null) return true;
            if(data.optJSONObject(v8.a_2.a("", "")) == null) return true;
            JSONObject fc = data.optJSONObject(v8.a_2.a("", ""));
            JSONArray keys = fc.optJSONArray(v8.a_2.a("", ""));
            try {
                codes = fc.optJSONArray(v8.a_2.a("", ""));
            } catch (Throwable throwable) {
                AgentLog.logError(v8.a_2.a("", "") + throwable.getMessage());
            }
            if (keys == null || keys.length() == 0) return true;
            String bd = data.optString(v8.a_2.a("", ""));
            if(this.body != null){
                bd = this.body;
            }
            for (int i=0; i <keys.length(); i++){
                if (bd.contains(keys.optString(i))) {
                    return true;
                }
            }
            return false;
        } catch (Throwable throwable) {
        }
        return false;
    }

    @Override
    public boolean accepts(PluginConfig config) {
        try {
            AgentLog.logError(v8.a_2.a("", "") + config.context.name());
            if(codes != null){
                AgentLog.logError(v8.a_2.a("", "") + codes.length());
                AgentLog.logError(v8.a_2.a("", "") + codes.toString());
                if(config instanceof SceneActionTask){
                    HttpError error = ((SceneActionTask)config).getScene();
                    AgentLog.logError(v8.a_2.a("", "") + error.getErrorMessage());
                    AgentLog.logError(v8.a_2.a("", "") + error.getStatusCode());
                    boolean b = false;
                    for (int i=0; i <codes.length(); i++){
                        int code = Integer.valueOf(codes.getString(i));
                        AgentLog.logError(v8.a_2.a("", "") + code);
                        if(error.getStatusCode() == code){
                            b = true;
                        }
                    }
                    return b;
                }
            }

            return  true;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return  true;
    }
}
