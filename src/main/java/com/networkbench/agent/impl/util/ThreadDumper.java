package com.networkbench.agent.impl.util;

import java.util.Map;

/**
 * Writes the stacks of all threads, the main thread first, up to a number of lines.
 */
public class ThreadDumper {
    private final int maxLines;

    public ThreadDumper(int maxLines) {
        this.maxLines = maxLines;
    }

    /**
     * The main thread is written first so the line limit never cuts it out. maxLines counts thread
     * headers and frame lines together. For example, maxLines 3 with a 10-frame main stack gives
     * one header and two frames, and nothing more.
     */
    public String dump() {
        StringBuilder sb = new StringBuilder();
        int lines = 0;
        Thread main = android.os.Looper.getMainLooper().getThread();
        // A maxLines of zero or less gives an empty string.
        lines = append(sb, main, main.getStackTrace(), lines);
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            // The main thread was already written from its own snapshot, so it is skipped here.
            if (entry.getKey() == main) {
                continue;
            }
            if (lines >= maxLines) {
                break;
            }
            lines = append(sb, entry.getKey(), entry.getValue(), lines);
        }
        return sb.toString();
    }

    private int append(StringBuilder sb, Thread thread, StackTraceElement[] stack, int lines) {
        if (lines >= maxLines) {
            return lines;
        }
        sb.append('"').append(thread.getName()).append("\" ").append(thread.getState()).append('\n');
        lines++;
        for (StackTraceElement element : stack) {
            if (lines >= maxLines) {
                break;
            }
            sb.append("  at ").append(element).append('\n');
            lines++;
        }
        return lines;
    }
}
