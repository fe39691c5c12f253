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

    public boolean canRun(long time) {
        return isExpired(time);
    }

    public boolean isAllowed(long time) {
        return isExpired(time);
    }

    public void update(long time) {
        lastTime = time;
    }

    public void record(long time) {
        lastTime = time;
    }

    public void markExecuted(long time) {
        lastTime = time;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

}
