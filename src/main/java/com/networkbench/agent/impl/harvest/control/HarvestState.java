package com.networkbench.agent.impl.harvest.control;

/**
 * Whether the harvest may send now; the collector can stop it.
 */
public final class HarvestState {
    private static final HarvestState instance = new HarvestState();

    /**
     * Starts enabled. volatile, so a stop set on one thread is seen by the sending thread.
     */
    private volatile boolean enabled = true;

    private HarvestState() {
    }

    public static HarvestState getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
