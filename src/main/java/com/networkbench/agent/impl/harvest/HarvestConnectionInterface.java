package com.networkbench.agent.impl.harvest;

import com.networkbench.agent.impl.harvest.request.HarvestRequest;

/**
 * Sends one body to the collector and reads its answer.
 */
public interface HarvestConnectionInterface {
    /**
     * The request decides the target and kind; the body goes as one string.
     */
    HarvestResponse sendDataStr(String body, HarvestRequest request);
}
