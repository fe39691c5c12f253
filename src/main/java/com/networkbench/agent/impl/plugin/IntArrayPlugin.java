package com.networkbench.agent.impl.plugin;

import com.networkbench.agent.impl.data.plugin.ConfigItem;
import com.networkbench.agent.impl.harvest.type.HarvestableType;
import com.networkbench.agent.impl.plugin.report.PluginConfig;
import com.networkbench.agent.impl.plugin.report.RateLimiter;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

import java.util.Map;

import org.json.JSONObject;

import app.strings.StringDecoder;

public class IntArrayPlugin extends HarvestPlugin{
	public JSONObject json;
	public int count;
	public JsonArray items;
	private static RateLimiter limiter=new RateLimiter();
	
	public IntArrayPlugin(PluginConfig config,ConfigItem configItem){
		super(HarvestableType.OBJECT,config,configItem);
		parseParams(config.getParams());
	}

	@Override
	public JsonObject asJsonObject(){
		JsonObject count=new JsonObject();
		count.add(StringDecoder.decode("", ""),new JsonPrimitive(this.count));
		JsonObject o=new JsonObject();
		o.add(StringDecoder.decode("", ""),items);
		JsonObject o2=new JsonObject();
		o2.add(StringDecoder.decode("", ""),o);
		o2.add(StringDecoder.decode("", ""),count);
		return o2;
	}

	@Override
	public boolean allowHarvest(){
		if(!rateLimited)return true;
		if(limiter.canRun(System.currentTimeMillis())){
			limiter.update(System.currentTimeMillis());
			return true;
		}
		
		return false;
	}

	@Override
	public void parseParams(Map<String, Object> params){
		json=config.settings;
	}

	@Override
	public boolean isReady(){
		return true;
	}

}
