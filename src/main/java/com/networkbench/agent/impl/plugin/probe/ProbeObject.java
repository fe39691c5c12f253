package com.networkbench.agent.impl.plugin.probe;

import android.text.TextUtils;

import app.strings.StringDecoder;

import com.networkbench.agent.impl.data.plugin.ConfigItem;
import com.networkbench.agent.impl.floatbtnmanager.FloatButtonManager;
import com.networkbench.agent.impl.harvest.type.HarvestableType;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.plugin.HarvestPlugin;
import com.networkbench.agent.impl.plugin.report.PluginConfig;
import com.networkbench.agent.impl.plugin.report.RateLimiter;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.ContentTypeUtil;
import com.networkbench.agent.impl.util.NetworkUtils;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProbeObject extends HarvestPlugin {
	private static RateLimiter rateLimiter = new RateLimiter();
	public JSONObject json;
	private JSONArray filters;
	public HashMap<String,String> extras = new HashMap<String,String>();
	private String tag;
	private UrlProbe probe;
	private int limit = 5;
	
    public ProbeObject(PluginConfig source, ConfigItem item) {
        super(HarvestableType.OBJECT, source, item);
		this.parseConfig(source.getParams());
    }

    @Override
    public JsonObject asJsonObject() {
    	JsonArray arr = new JsonArray();
    	if (filters != null) {
    		for (int i=0;i<filters.length();i++) {
    			String key = String.valueOf(filters.opt(i));
    			if (probe.headers.containsKey(key)) {
    				extras.put(key, probe.headers.get(key).get(0));
    			}
    			arr.add(new JsonPrimitive(key));
    		}
    	}

    	JsonObject probeJson = new JsonObject();
    	probeJson.add(StringDecoder.decode("", ""),new JsonPrimitive(tag));
    	probeJson.add(StringDecoder.decode("", ""),new JsonPrimitive(probe.host));
    	probeJson.add(StringDecoder.decode("", ""),new JsonPrimitive(probe.ipAddress==null?"":probe.ipAddress));
		probeJson.add(StringDecoder.decode("", ""),new JsonPrimitive(probe.serverAddress==null?"":probe.serverAddress));
        probeJson.add(StringDecoder.decode("", ""),new JsonPrimitive(probe.timestamp));
        probeJson.add(StringDecoder.decode("", ""),new JsonPrimitive(probe.pingResult));
        probeJson.add(StringDecoder.decode("", ""),new JsonPrimitive(probe==null?0:probe.elapsedMs));
        probeJson.add(StringDecoder.decode("", ""),new JsonPrimitive(probe.contentLength));
        probeJson.add(StringDecoder.decode("", ""),new JsonPrimitive(probe==null?"":probe.errorMessage));
    	JsonObject jsonExtras = ContentTypeUtil.toJsonObject(extras);
    	probeJson.add(StringDecoder.decode("", ""),jsonExtras);
    	JsonObject probeData = new JsonObject();
    	probeData.add(StringDecoder.decode("", ""),probeJson);
        return probeData;
    }

	@Override
    public void parseConfig(Map<String,Object> params) {
		try {
			json = config.log;
			try { tag = json.optString(StringDecoder.decode("", "")); }
			catch (Throwable ex) {
				finished = false;
			}
			// optional size limit in megabytes, default 5
			limit = json.optInt(StringDecoder.decode("", ""),5);
			try { filters = json.optJSONArray(StringDecoder.decode("", "")); }
			catch (Throwable ex) {filters=null;}
			try { status = json.optInt(StringDecoder.decode("", ""),60); }
			catch (Throwable ex) {status = 60;}
		} catch (Throwable ex) {
			// format invalid, use defaults
		}
	}

    @Override
    public boolean shouldRun() {
		if (enabled) {
	        if (rateLimiter.isExpired(System.currentTimeMillis())) {
	        	rateLimiter.setLastTime(System.currentTimeMillis());
	        	return true;
	        }
	        else return false;
		}
        else return true;
    }

	@Override
    public void execute() {
		FloatButtonManager.getInstance().schedule(new ProbeTask());
    }

	@Override
	public boolean shouldReport() {
		return true;
	}

	public class ProbeTask implements Runnable {
		@Override
		public void run() {
			try {
				// start the probe
				probe = new UrlProbe(tag,limit);
				
				if (!NetworkUtils.isNetworkAvailable(AgentConfig.getInstance().getContext())) {
					probe.errorMessage = StringDecoder.decode("", "");
					AgentLog.logError(StringDecoder.decode("", ""));
			    	finished = true;
				}
				else if (!TextUtils.isEmpty(tag)) {
					probe.probe();
			    	finished = true;
				}
			} catch (Throwable ex) {
				logger().error(StringDecoder.decode("", "")+ex.getMessage());
				finished = true;
				if (probe != null) probe.errorMessage = ex.getMessage();
				if (ex instanceof InterruptedException) finished = false;
			} finally {
				if (FloatButtonManager.isActive()) finished = false;
				source.onPluginDone(config.name);
			}
		}
	}
	
    // accessor to static members of super class: HarvestPlugin
    private static Logger logger() { return logger; }
}
