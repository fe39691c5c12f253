package com.networkbench.agent.impl.harvest;

/**
 * What Harvest tells its listeners: before each harvest they drop what must not go up.
 */
public class HarvestAdapter {
    /**
     * Does nothing by default. It runs on the harvest timer thread before each upload.
     */
    public void onHarvestFilter() {
    }
}
