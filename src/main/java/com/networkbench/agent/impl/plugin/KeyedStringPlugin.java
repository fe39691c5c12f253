package com.networkbench.agent.impl.plugin;

import android.text.TextUtils;

import com.networkbench.agent.impl.data.plugin.ConfigItem;
import com.networkbench.agent.impl.harvest.type.HarvestableType;
import com.networkbench.agent.impl.plugin.report.PluginConfig;
import com.networkbench.agent.impl.plugin.report.RateLimiter;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.strings.StringDecoder;

public class KeyedStringPlugin extends HarvestPlugin{
	
	public JSONObject json;
	public String key;
	public String value;
	private static RateLimiter limiter=new RateLimiter();
	
	public KeyedStringPlugin(PluginConfig config,ConfigItem configItem){
		super(HarvestableType.OBJECT,config,configItem);
		
		request=new NetworkRequest(configItem.extra,(String)state.getProperties().get(StringDecoder.decode("", "")));
		parseParams(config.getParams());
	}

	@Override
	public void checkValue(){
		try{
			if(TextUtils.isEmpty(value))ready=false;
			else ready=true;
		}catch(Throwable e){
			logger.warn(StringDecoder.decode("", "")+e.getMessage());
		}finally{
			state.finish(config.id);
		}
	}

	@Override
	public JsonObject asJsonObject(){
		if(TextUtils.isEmpty(value))ready=false;
		JsonObject o=new JsonObject();
		o.add(key,new JsonPrimitive(value!=null?value:""));
		JsonObject o2=new JsonObject();
		o2.add(StringDecoder.decode("", ""),o);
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
		try{
			json=config.settings;
			key=json.optString(StringDecoder.decode("", ""),"");
			HashMap<String,String> values=(HashMap<String, String>) params.get(StringDecoder.decode("", ""));
			if(values!=null){
				value=values.get(String.valueOf(key).toLowerCase());
			}
		}catch(Throwable e){
			ready=false;
		}
	}

}
