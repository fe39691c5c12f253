package com.networkbench.agent.impl.plugin;

import static org.junit.Assert.assertTrue;

import com.networkbench.agent.impl.data.plugin.ConfigItem;
import com.networkbench.agent.impl.plugin.report.PluginConfig;

import org.junit.Test;

// What an int-array plugin hands to the harvest.
public class IntArrayPluginTest {

    @Test
    public void theHarvestedResultHoldsTheCount() {
        PluginConfig task = new PluginConfig(null) {
            @Override
            public void onAllDone() {
            }
        };
        IntArrayPlugin plugin = new IntArrayPlugin(task, new ConfigItem());
        plugin.count = 7;

        assertTrue(plugin.asJsonObject().toString().contains("7"));
    }
}
