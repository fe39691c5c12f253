package com.networkbench.agent.impl.log;

/**
 * A formatted log line and the throwable that came as its last argument, if any.
 */
public class LogMessage {
    private final String message;
    /**
     * Null when the arguments held no Throwable left over after the placeholders were filled.
     */
    private final Throwable throwable;

    /**
     * Both may be null; MessageFormatter passes null for both when the format is null.
     */
    public LogMessage(String message, Throwable throwable) {
        this.message = message;
        this.throwable = throwable;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
