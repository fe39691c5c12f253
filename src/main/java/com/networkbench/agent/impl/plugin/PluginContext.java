package com.networkbench.agent.impl.plugin;

/**
 * The occasion a plugin task runs for; each task kind passes its own.
 */
public enum PluginContext {
    a,
    b,
    c,
    d,
    e,
    f,
    g
}
