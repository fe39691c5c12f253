package com.networkbench.agent.impl.util;

/**
 * Which user actions are not recorded: those without a name.
 */
public final class ActionNameRules {
    private ActionNameRules() {
    }

    public static boolean shouldSkip(String actionName) {
        // Null, empty and whitespace-only names are all skipped.
        return actionName == null || actionName.trim().length() == 0;
    }
}
