package com.networkbench.agent.impl.log;

/**
 * Fills "{}" placeholders in order; a Throwable as the last, unused argument is kept apart.
 */
public final class MessageFormatter {
    private static final String PLACEHOLDER = "{}";

    private MessageFormatter() {
    }

    /**
     * format("{} of {}", 3, 5) gives "3 of 5".
     */
    public static LogMessage format(String format, Object... arguments) {
        if (format == null) {
            return new LogMessage(null, null);
        }
        Object[] args = arguments == null ? new Object[0] : arguments;
        StringBuilder sb = new StringBuilder(format.length() + 16);
        int from = 0;
        int used = 0;
        int at;
        // Stops when either arguments or placeholders run out: extra "{}" stay literal, and extra
        // arguments stay out of the text.
        while (used < args.length && (at = format.indexOf(PLACEHOLDER, from)) >= 0) {
            sb.append(format, from, at).append(String.valueOf(args[used++]));
            from = at + PLACEHOLDER.length();
        }
        sb.append(format.substring(from));
        Throwable throwable = null;
        // The last argument becomes the throwable only if it was not used for a placeholder.
        // format("failed", ex) gives "failed" plus ex, while format("{}", ex) prints ex and gives
        // no throwable.
        if (used < args.length && args[args.length - 1] instanceof Throwable) {
            throwable = (Throwable) args[args.length - 1];
        }
        return new LogMessage(sb.toString(), throwable);
    }
}
