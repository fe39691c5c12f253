package com.networkbench.agent.impl.plugin.report;

import android.content.Context;

import com.networkbench.agent.impl.crash.CrashRecorder;
import com.networkbench.agent.impl.crash.OfflineStore;
import com.networkbench.agent.impl.plugin.HarvestPlugin;
import com.networkbench.agent.impl.plugin.PluginContext;
import com.networkbench.com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;
import app.strings.StringDecoder;

public class CrashTask extends PluginConfig{

    private OfflineStore uploader;
    private CrashRecorder crashData;
    public static final String TAG = StringDecoder.decode("", "");





    public CrashTask(CrashRecorder crashData,Context context){
        super(PluginContext.g);
        this.crashData = crashData;
        uploader = new OfflineStore(context, StringDecoder.decode("", ""));

    }

    @Override
    public void onAllDone() {
    }


    public void reportPending2() {

        List<HarvestPlugin> offLineTasks = new ArrayList();
        for (HarvestPlugin plugin : plugins) {
            if (plugin.finished ) {
                if (plugin.config.isEndpointValid()){
                    PluginConfig.log.debug(StringDecoder.decode("", "") + plugin.config.endpoint + StringDecoder.decode("", "") + plugin.getClass().getName());
                    crashData.getPending().put(plugin.config.endpoint, PluginJson.toJson(plugin));
                }else{
                    offLineTasks.add(plugin);
                }
            }
        }

        if(offLineTasks.size()>0){
            JsonArray jsonArray = new JsonArray();
            for(HarvestPlugin plugin :offLineTasks){
                jsonArray.add(plugin.asJson());
            }
            PluginConfig.log.debug(StringDecoder.decode("", "")+jsonArray.toString());
            uploader.save(String.valueOf(System.currentTimeMillis()), jsonArray.toString());

        }
    }
}
