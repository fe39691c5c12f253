package com.networkbench.agent.impl.anr;

/**
 * Arms and disarms the ANR check for the main-thread message that started at a time.
 */
public interface Scheduler {
    /**
     * The interface fixes no unit or clock for sampleTime.
     */
    void schedule(long sampleTime);

    void cancel();

    void stop();
}
