package com.networkbench.agent.impl.plugin;

import com.networkbench.agent.impl.plugin.report.PluginConfig;

/**
 * Decides whether a plugin may run now, and for which tasks.
 */
public interface RequestFilter {
    boolean passesFilter();

    /**
     * config may be null; DefaultRequestFilter refuses it.
     */
    boolean accepts(PluginConfig config);
}
