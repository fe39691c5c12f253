package com.networkbench.agent.impl.harvest;

import android.app.Application;
import android.os.Build;

/**
 * Names of the agent's preference files, per process.
 */
public final class ConfigurationName {
    public static final String USERACTION_DATA_STORE_PATH = "nbs_useraction_store";
    public static final String PROFILE_DATA_STORE_PATH = "nbs_profile_store";
    /**
     * The name is computed once, when the class loads.
     */
    public static final String processName = currentProcessName();

    private ConfigurationName() {
    }

    private static String currentProcessName() {
        // Application.getProcessName exists only from API 28; earlier systems get "".
        if (Build.VERSION.SDK_INT >= 28) {
            String name = Application.getProcessName();
            return name == null ? "" : name;
        }
        return "";
    }
}
