package com.networkbench.agent.impl.plugin.ping;

import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonPrimitive;

import app.strings.StringDecoder;

public class PingRecord  extends HarvestableArray {

    public int sequence = -1;
    public int hopIndex = -1;
    public int ttl;
    public float latency ;

    public PingRecord()
    {
        sequence = -1;
        hopIndex = -1;
        ttl = -1;
        latency = -1.0F;
    }
    @Override
    public JsonArray asJsonArray()
    {
        JsonArray arHopInfo = new JsonArray();
        int seq = sequence;
        arHopInfo.add(new JsonPrimitive(Integer.valueOf(seq)));
        int i = hopIndex;
        arHopInfo.add(new JsonPrimitive(Integer.valueOf(i)));
        int t = ttl;
        arHopInfo.add(new JsonPrimitive(Integer.valueOf(t)));
        float lat=latency;
        arHopInfo.add(new JsonPrimitive(Float.valueOf(lat)));
        return arHopInfo;
    }

    public void roundLatency(){
        latency = Math.round(latency * 1000) / (float) 1000;
    }
    @Override
    public String toString() {
    	return StringDecoder.decode("","")+sequence +StringDecoder.decode("","")+hopIndex+
        		StringDecoder.decode("","")+ttl+StringDecoder.decode("","")+latency+"}";
    }

}
