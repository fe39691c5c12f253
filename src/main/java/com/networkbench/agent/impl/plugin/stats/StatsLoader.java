package com.networkbench.agent.impl.plugin.stats;

import com.networkbench.agent.impl.harvest.ActionData;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.HttpLibType;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the request statistics a stats task asks for (one per requested library type, at most count)
 * from the HTTP transactions of the current harvest.
 */
public final class StatsLoader {
    private static final StatsLoader instance = new StatsLoader();

    private StatsLoader() {
    }

    public static StatsLoader getInstance() {
        return instance;
    }

    /**
     * A count of 0 or less means no limit. Types that are not valid HttpLibType ordinals are
     * skipped and don't count toward the limit.
     */
    public List<PluginStats> load(JSONArray types, int count) {
        List<PluginStats> stats = new ArrayList<>();
        if (types == null) {
            return stats;
        }
        for (int i = 0; i < types.length() && (count <= 0 || stats.size() < count); i++) {
            // Entries that are not integers read as -1 and are skipped.
            int type = types.optInt(i, -1);
            if (type < 0 || type >= HttpLibType.values().length) {
                continue;
            }
            PluginStats stat = new PluginStats();
            stat.type = type;
            // The current harvest's transactions are scanned again for each type, so a type listed
            // twice gives two equal entries.
            for (ActionData data : Harvest.getInstance().getHarvestData().getActionDatas().getActionDatas()) {
                if (data.getHttpLibType().ordinal() != type) {
                    continue;
                }
                // A transaction succeeds only with error code 0 and an HTTP status below 400.
                if (data.getErrorCode() == 0 && data.getStatusCode() < 400) {
                    stat.successCount++;
                } else {
                    stat.failCount++;
                }
                stat.sizeBytes += (int) data.getBytesReceived();
                stat.durationMs += (int) data.getTotalTime();
            }
            // Total as text; 7 successes and 2 failures give "9".
            stat.total = String.valueOf(stat.successCount + stat.failCount);
            stats.add(stat);
        }
        return stats;
    }
}
