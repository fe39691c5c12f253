package com.networkbench.agent.impl.anr;

import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;

public class SchedulerManager extends MainLooperMonitor.FocusListener {
    private static final Logger log = AgentFactory.getLogger();

    private boolean enabled = true;
    private Scheduler scheduler = new HandlerScheduler();


    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void onForeground() {
        super.onForeground();
        scheduler.schedule(System.currentTimeMillis());
    }

    @Override
    public void onBackground() {
        super.onBackground();
        scheduler.cancel();
    }



    private  SchedulerManager(){}

    public Scheduler getScheduler() {
       return scheduler;
    }

    public static SchedulerManager getInstance() {
        return InstanceHolder.instance;
    }

    public static class InstanceHolder {
        public static final SchedulerManager instance = new SchedulerManager();

        private InstanceHolder() {}
    }

}
