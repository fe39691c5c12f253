package com.networkbench.agent.impl.plugin.logan;

/**
 * The log-track settings: secret key, largest file size and which levels are written.
 */
public class LogTrackConfig {
    public enum Level {
        /**
         * Each mask is a single bit, so levels combine with |; DEBUG|INFO gives 3.
         */
        DEBUG(1),
        INFO(2),
        WARN(4),
        ERROR(8);

        private final int mask;

        Level(int mask) {
            this.mask = mask;
        }

        public int getMask() {
            return mask;
        }
    }

    /**
     * In megabytes.
     */
    public int maxFileSizeMb = 10;
    /**
     * INFO, WARN and ERROR give 2|4|8 = 14; DEBUG is off by default.
     */
    public int levelMask = Level.INFO.getMask() | Level.WARN.getMask() | Level.ERROR.getMask();
    private final String secretKey;

    public LogTrackConfig(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getSecretKey() {
        return secretKey;
    }
}
