package com.networkbench.agent.impl.plugin.logan;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Picks the day files (named by their day's start in milliseconds) that lie in the asked time range.
 */
public class LogFileSplitter {
    private final long start;
    private final long end;
    private final Map<String, Long> files;
    private final String directory;

    /**
     * files maps file name to size; start and end are milliseconds in the same terms as the names.
     */
    public LogFileSplitter(long start, long end, Map<String, Long> files, String directory) {
        this.start = start;
        this.end = end;
        this.files = files;
        this.directory = directory;
    }

    public String[] getFileNames() {
        List<String> names = new ArrayList<>();
        if (files != null) {
            for (Map.Entry<String, Long> entry : files.entrySet()) {
                try {
                    // Names that are not whole numbers are skipped.
                    long day = Long.parseLong(entry.getKey());
                    // Both ends are inclusive, and files of size 0 or null are left out. With
                    // start 100 and end 200, "100" and "200" are taken but "201" is not.
                    if (day >= start && day <= end && entry.getValue() != null && entry.getValue() > 0) {
                        names.add(entry.getKey());
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }
        // Order follows the map's iteration, not the days.
        return names.toArray(new String[0]);
    }

    public String getDirectory() {
        return directory;
    }
}
