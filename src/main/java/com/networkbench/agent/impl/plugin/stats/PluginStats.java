package com.networkbench.agent.impl.plugin.stats;

import com.networkbench.agent.impl.harvest.type.HarvestableObject;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

import app.strings.StringDecoder;

public class PluginStats extends HarvestableObject{
	
	public int type;
	public String total="";
	public int successCount;
	public int failCount;
	public int timeoutCount;
	public int retryCount;
	public int cancelCount;
	public int sizeBytes;
	public int durationMs;
	public boolean reported=false;

	@Override
	public JsonObject asJsonObject(){
		JsonObject obj=new JsonObject();

		// fill in the total from success + fail counts when none is set
		if(total==null||total.length()==0){
			total=String.valueOf(successCount+failCount);
		}

		obj.add(StringDecoder.decode("", ""),new JsonPrimitive(reported));
		obj.add(StringDecoder.decode("", ""),new JsonPrimitive(type));
		obj.add(StringDecoder.decode("", ""),new JsonPrimitive(total!=null?total:""));
		obj.add(StringDecoder.decode("", ""),new JsonPrimitive(successCount));
		obj.add(StringDecoder.decode("", ""),new JsonPrimitive(failCount));
		obj.add(StringDecoder.decode("", ""),new JsonPrimitive(timeoutCount));
		obj.add(StringDecoder.decode("", ""),new JsonPrimitive(retryCount));
		obj.add(StringDecoder.decode("", ""),new JsonPrimitive(cancelCount));
		obj.add(StringDecoder.decode("", ""),new JsonPrimitive(sizeBytes));
		obj.add(StringDecoder.decode("", ""),new JsonPrimitive(durationMs));

		return obj;
	}
}
