package com.networkbench.agent.impl.log;

/**
 * The agent's logger: LogcatLogger writes to logcat, gated by NBSAppAgent.LOG_LEVEL_FLAG.
 */
public interface Logger {
    void debug(String message);

    void info(String message);

    void verbose(String message);

    void error(String message);

    void warn(String message);

    void debug(String format, Object... arguments);

    void info(String format, Object... arguments);

    void error(String message, Throwable error);

    /**
     * The short names below only forward, so an implementation needs just the eight abstract
     * methods.
     */
    default void d(String message) {
        debug(message);
    }

    default void e(String message) {
        error(message);
    }

    default void trace(String message) {
        verbose(message);
    }

    default void log(String message) {
        info(message);
    }

    default void logDebug(String message) {
        debug(message);
    }

    default void logError(String message) {
        error(message);
    }

    default void logError(String message, Throwable error) {
        error(message, error);
    }

    default void warning(String message) {
        warn(message);
    }

    /**
     * There is no abstract warn taking a Throwable, so the stack trace is appended to the text on
     * a new line.
     */
    default void warn(String message, Throwable error) {
        warn(message + '\n' + android.util.Log.getStackTraceString(error));
    }
}
