package com.networkbench.agent.impl.plugin.stats;

import com.networkbench.agent.impl.data.plugin.ConfigItem;
import com.networkbench.agent.impl.harvest.type.HarvestableType;
import com.networkbench.agent.impl.plugin.HarvestPlugin;
import com.networkbench.agent.impl.plugin.report.PluginConfig;
import com.networkbench.agent.impl.plugin.report.RateLimiter;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.strings.StringDecoder;

public class StatsListPlugin extends HarvestPlugin{

	public JSONObject json;
	private List<PluginStats> stats=new ArrayList<PluginStats>();
	private JSONArray items;
	private int count;
	private static RateLimiter limiter=new RateLimiter();


	public StatsListPlugin(PluginConfig config, ConfigItem configItem){
		super(HarvestableType.OBJECT, config, configItem);
		parseParams(config.getParams());

	}

	@Override
	public void checkValue(){
		try{
			if(AgentConfig.getInstance().isEnabled()){
				stats=StatsLoader.getInstance().load(items,count);
			}
			if(stats!=null&&stats.size()>0) ready=true;
		}catch(Throwable e){
			logger.error(StringDecoder.decode("", ""), e);
		}finally{
			state.finish(config.id);
		}
	}

	@Override
	public JsonObject asJsonObject(){
		JsonArray items=new JsonArray();
		for(PluginStats stat:stats){
			items.add(stat.asJson());
		}

		JsonObject o=new JsonObject();
		o.add(StringDecoder.decode("", ""),items);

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
			if(json==null){
				ready=false;
				return;
			}
			items=json.optJSONArray(StringDecoder.decode("", ""));
			count=json.optInt(StringDecoder.decode("", ""));
		}catch(Throwable e){}
	}

	@Override
	public boolean isReady(){
		return true;
	}
}
