package com.networkbench.agent.impl.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.HarvestConfiguration;

/**
 * The started agent: its id and the configuration it runs with.
 */
public class NBSAndroidAgentImpl {
    private final Context context;
    private final String agentId;

    public NBSAndroidAgentImpl(Context context, String agentId) {
        this.context = context;
        this.agentId = agentId;
    }

    /**
     * Gives false instead of throwing for a null context or a null or empty permission name.
     */
    public static boolean hasPermission(Context context, String permission) {
        return context != null && permission != null && permission.length() > 0
                && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Context getContext() {
        return context;
    }

    public String getAgentId() {
        return agentId;
    }

    /**
     * Both getters read the Harvest singleton on every call, so they see a configuration replaced
     * after this object was built.
     */
    public HarvestConfiguration getConfig() {
        return Harvest.getInstance().getConfiguration();
    }

    public HarvestConfiguration getHarvestConfiguration() {
        return Harvest.getInstance().getConfiguration();
    }
}
