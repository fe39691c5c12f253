package com.networkbench.agent.impl.plugin;

import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.floatbtnmanager.FloatButtonManager;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.Harvester;
import com.networkbench.agent.impl.util.TaskExecutor;
import app.strings.StringDecoder;

public class PluginScheduler implements Runnable{
	public static PluginScheduler instance=new PluginScheduler();
	public Harvester harvester;
	
	public int intervalSeconds=60;

	private TaskExecutor worker=new TaskExecutor();
	
	private PluginScheduler(){
	}
	
	public void setInterval(int intervalSeconds){
		AgentLog.debug(StringDecoder.decode("", "")+intervalSeconds);
		// non-positive values fall back to the default interval
		if(intervalSeconds<=0){
			this.intervalSeconds=60;
			return;
		}else {
			this.intervalSeconds=intervalSeconds;
		}

	}
	
	public void sendNow(){
		if(isBusy()){
			AgentLog.debug(StringDecoder.decode("",
					""));
			return;
		}
		Harvest.getInstance().getHarvestData().getPluginData().reset();
		AgentLog.debug(StringDecoder.decode("",
				"")+intervalSeconds);
		worker.schedule(this,intervalSeconds,0);
	}
	
	public void stop(){
		worker.cancel();
		FloatButtonManager.getInstance().release();
	}

	@Override
	public void run(){
		synchronized(this){
			AgentLog.debug(StringDecoder.decode("",
					""));
			try{
				if(harvester.sendPluginData()){
					harvester.sendPluginInSP();
				}else {
					AgentLog.debug(StringDecoder.decode("",
							""));
				}
			}catch(Throwable e){
				e.printStackTrace();
				AgentLog.error(StringDecoder.decode("",
						"")+e.getMessage());
			}
		}
	}

	public void setHarvester(Harvester harvester) {
		this.harvester = harvester;
	}

	public static PluginScheduler getInstance(){
		return instance;
	}

	public boolean isBusy(){
		return worker.isRunning();
	}
	
	public void start(){
		worker.execute(new Runnable(){
			@Override
			public void run(){
				try{
					AgentLog.debug(StringDecoder.decode("",
							""));
					if (harvester.sendPluginData()) {
						harvester.sendPluginInSP();
					}else {
						AgentLog.debug(StringDecoder.decode("",
								""));
					}
				}catch(Throwable e){
					AgentLog.error(StringDecoder.decode("",
							"") + e.getMessage());
				}
			}
		});
	}
}
