package com.networkbench.agent.impl.logtrack;

/**
 * Where Logan keeps its log files, how it encrypts them and how big they may grow.
 */
public class LoganConfig {
    /**
     * Both paths go to the native init; path is also where getAllFilesInfo and s() look for day
     * files.
     */
    String cachePath;
    String path;
    /**
     * The arrays are kept as given, not copied; Logan turns them into strings only at init.
     */
    byte[] encryptKey16;
    byte[] encryptIv16;
    long maxFile;
    long minSdCard;

    public static class Builder {
        /**
         * Every build() returns this same instance, so setters called after build still change it.
         */
        private final LoganConfig config = new LoganConfig();

        public Builder setCachePath(String cachePath) {
            config.cachePath = cachePath;
            return this;
        }

        public Builder setPath(String path) {
            config.path = path;
            return this;
        }

        public Builder setEncryptKey16(byte[] key) {
            config.encryptKey16 = key;
            return this;
        }

        public Builder setEncryptIV16(byte[] iv) {
            config.encryptIv16 = iv;
            return this;
        }

        public Builder setMaxFile(long maxFile) {
            config.maxFile = maxFile;
            return this;
        }

        public Builder setMinSDCard(long minSdCard) {
            config.minSdCard = minSdCard;
            return this;
        }

        public LoganConfig build() {
            return config;
        }
    }

    public String getPath() {
        return path;
    }

    public String getCachePath() {
        return cachePath;
    }
}
