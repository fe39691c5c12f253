package com.networkbench.agent.impl.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LogFacade {
    private static TaggedLogger logger = new TaggedLogger();
    public static final int JSON_OBJECT_TYPE = 2;
    public static final int JSON_ARRAY_TYPE = 3;
    public static final int LEVEL_WARN = 4;
    public static final int LEVEL_ERROR = 5;
    public static final int LEVEL_ASSERT = 6;
    public static final int LEVEL_VERBOSE = 7;


    private LogFacade() { }

    public static void setLogger(@NonNull TaggedLogger taggedLogger) {
        logger = TextUtils2.checkNotNull(taggedLogger);
    }

    public static void setPrinter(@NonNull LogPrinter2 printer) {
        logger.setPrinter(TextUtils2.checkNotNull(printer));
    }

    public static void logJsonString(@Nullable String json) {
        logger.logJsonString(json);
    }

    public static TaggedLogger withTag(@Nullable String tag) {
        return logger.withTag(tag);
    }

    public static void logRaw(int priority, @Nullable String tag, @Nullable String message, @Nullable Throwable throwable) {
        logger.printLog(priority, tag, message, throwable);
    }

    public static void logObject(@Nullable Object object) {
        logger.logObject(object);
    }

    public static void logDebug(@NonNull String format, @Nullable Object... args) {
        logger.logInfoFormat(format, args);
    }

    public static void logThrowable(@Nullable Throwable throwable, @NonNull String format, @Nullable Object... args) {
        logger.logThrowable(throwable, format, args);
    }

    public static void logWarn(@NonNull String format, @Nullable Object... args) {
        logger.logWarn(format, args);
    }

    public static void logInfo(@NonNull String format, @Nullable Object... args) {
        logger.logThrowable(null,format, args);
    }
}
