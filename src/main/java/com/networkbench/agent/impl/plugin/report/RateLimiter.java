package com.networkbench.agent.impl.plugin.report;

public class RateLimiter {
    private static final int INTERVAL = 60 * 1000;

    private long lastTime;


    public boolean isExpired(long time) {
        if (lastTime > 0) {
            return time > lastTime && time - lastTime > INTERVAL;
        }

        return true;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

}
