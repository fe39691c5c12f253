package com.networkbench.agent.impl.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.strings.StringDecoder;

public class LogPrinter2 {
    private static final int MAX_CHUNK_SIZE = 4000;
    private static final int STACK_OFFSET = 5;

    private static final char BORDER_TOP_LEFT = '┌';
    private static final char BORDER_BOTTOM_LEFT = '└';
    private static final char BORDER_TEE_LEFT = '├';
    private static final char BORDER_VERTICAL = '│';

    private static final String HEADER_LINE = StringDecoder.decode("", "");
    private static final String FOOTER_LINE = StringDecoder.decode("", "");
    private static final String TOP_BORDER = StringDecoder.decode("", "");
    private static final String BOTTOM_BORDER = StringDecoder.decode("", "");
    private static final String MIDDLE_BORDER = StringDecoder.decode("", "");

    private final int stackDepth;
    private final int methodOffset;
    private final boolean printThreadName;

    @NonNull
    private final LogPrinter sink;

    @Nullable
    private final String tag;

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    private void printBottomBorder(int priority, @Nullable String tag) {
        emit(priority, tag, BOTTOM_BORDER);
    }

    private void printMiddleBorder(int priority, @Nullable String tag) {
        emit(priority, tag, MIDDLE_BORDER);
    }

    private LogPrinter2(@NonNull Builder builder) {
        TextUtils2.checkNotNull(builder);
        this.stackDepth = builder.stackDepth;
        this.methodOffset = builder.methodOffset;
        this.printThreadName = builder.printThreadName;
        this.sink = builder.sink;
        this.tag = builder.tag;
    }

    private void printLines(int priority, @Nullable String tag, @NonNull String msg) {
        TextUtils2.checkNotNull(msg);
        String[] lines = msg.split(System.getProperty(StringDecoder.decode("", "")));
        for (String line : lines) {
            emit(priority, tag, StringDecoder.decode("", "") + line);
        }
    }

    private void emit(int priority, @Nullable String tag, @NonNull String msg) {
        TextUtils2.checkNotNull(msg);
        sink.println(priority, tag, msg);
    }

    public void log(int priority, @Nullable String tag, @NonNull String message) {
        TextUtils2.checkNotNull(message);
        String formattedTag = buildTag(tag);

        printTopBorder(priority, formattedTag);
        printStackTrace(priority, formattedTag, stackDepth);

        byte[] messageBytes = message.getBytes();
        int length = messageBytes.length;

        if (length <= MAX_CHUNK_SIZE) {
            if (stackDepth > 0) {
                printMiddleBorder(priority, formattedTag);
            }
            printLines(priority, formattedTag, message);
            printBottomBorder(priority, formattedTag);
            return;
        }

        if (stackDepth > 0) {
            printMiddleBorder(priority, formattedTag);
        }
        for (int i = 0; i < length; i += MAX_CHUNK_SIZE) {
            int chunkSize = Math.min(length - i, MAX_CHUNK_SIZE);
            printLines(priority, formattedTag, new String(messageBytes, i, chunkSize));
        }
        printBottomBorder(priority, formattedTag);
    }

    @Nullable
    private String buildTag(@Nullable String additionalTag) {
        if (TextUtils2.isEmpty(additionalTag) || TextUtils2.contentEquals(tag, additionalTag)) {
            return tag;
        }
        return tag + StringDecoder.decode("", "") + additionalTag;
    }

    private void printTopBorder(int priority, @Nullable String tag) {
        emit(priority, tag, TOP_BORDER);
    }

    private void printStackTrace(int priority, @Nullable String tag, int stackDepth) {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();

        if (printThreadName) {
            emit(priority, tag, StringDecoder.decode("", "") + Thread.currentThread().getName());
            printMiddleBorder(priority, tag);
        }

        int callerIndex = findCallerIndex(trace) + methodOffset;
        int depth = stackDepth;
        if (callerIndex + depth > trace.length) {
            depth = trace.length - callerIndex - 1;
        }

        String levelIndent = "";
        for (int i = depth; i > 0; i--) {
            int stackIndex = callerIndex + i;
            if (stackIndex >= trace.length) {
                continue;
            }
            String className = getSimpleClassName(trace[stackIndex].getClassName());
            String method = StringDecoder.decode("", "") + trace[stackIndex].getMethodName();
            String file = StringDecoder.decode("", "") + trace[stackIndex].getFileName();
            String line = StringDecoder.decode("", "") + trace[stackIndex].getLineNumber();
            String end = StringDecoder.decode("", "");
            String stackInfo = levelIndent + className + method + " " + file + line + end;
            emit(priority, tag, stackInfo);
            levelIndent += "   ";
        }
    }

    private String getSimpleClassName(@NonNull String className) {
        TextUtils2.checkNotNull(className);
        int lastDotIndex = className.lastIndexOf(StringDecoder.decode("", ""));
        return className.substring(lastDotIndex + 1);
    }

    private int findCallerIndex(@NonNull StackTraceElement[] stackTrace) {
        TextUtils2.checkNotNull(stackTrace);
        for (int i = STACK_OFFSET; i < stackTrace.length; i++) {
            String className = stackTrace[i].getClassName();
            if (!className.equals(TaggedLogger.class.getName()) && !className.equals(LogFacade.class.getName())) {
                return i - 1;
            }
        }
        return -1;
    }

    public static class Builder {
        @Nullable
        public LogPrinter sink;

        public int stackDepth = 2;
        public int methodOffset = 0;
        public boolean printThreadName = false;
        @Nullable
        public String tag = StringDecoder.decode("", "");

        /**
         * 设置打印的调用栈深度
         * 不需要打印调用栈可以设为0
         *
         * @param stackDepth 调用栈深度
         * @return LogPrinter2构建器
         */
        @NonNull
        public Builder setStackDepth(int stackDepth) {
            this.stackDepth = stackDepth;
            return this;
        }

        private Builder() {
        }

        public @NonNull Builder setPrintThreadName(boolean printThreadName) {
            this.printThreadName = printThreadName;
            return this;
        }

        @NonNull
        public Builder setSink(@Nullable LogPrinter sink) {
            this.sink = sink;
            return this;
        }

        @NonNull
        public Builder setTag(@Nullable String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * 构建LogPrinter2对象
         *
         * @return 带配置的LogPrinter2对象
         */
        public @NonNull LogPrinter2 build() {
            if (sink == null) {
                sink = new LogPrinter();
            }
            return new LogPrinter2(this);
        }

        /**
         * 设置打印的调用栈向上偏移深度
         *
         * @param methodOffset 调用栈向上偏移偏移深度
         * @return LogPrinter2构建器
         */
        @NonNull
        public Builder setMethodOffset(int methodOffset) {
            this.methodOffset = methodOffset;
            return this;
        }
    }
}
