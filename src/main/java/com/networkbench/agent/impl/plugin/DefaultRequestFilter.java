package com.networkbench.agent.impl.plugin;

import com.networkbench.agent.impl.plugin.report.PluginConfig;

/**
 * Lets a plugin run for every task.
 */
public class DefaultRequestFilter implements RequestFilter {
    @Override
    public boolean passesFilter() {
        return true;
    }

    @Override
    public boolean accepts(PluginConfig config) {
        // Any task with a config is accepted; only null is refused.
        return config != null;
    }
}
