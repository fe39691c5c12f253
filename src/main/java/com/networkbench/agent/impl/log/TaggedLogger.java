package com.networkbench.agent.impl.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringDecoder;

public class TaggedLogger {
    private static final int TAG_LEVEL = 2;
    @NonNull
    private static TaggedLogger instance = new TaggedLogger();
    private LogPrinter2 printer;
    private final ThreadLocal<String> tag = new ThreadLocal<>();

    public TaggedLogger() {
    }

    public void setPrinter(@NonNull LogPrinter2 printer) {
        this.printer = printer;
    }

    public TaggedLogger withTag(String tag) {
        if (tag != null) {
            this.tag.set(tag);
        }

        return this;
    }

    public void logDebug(@NonNull String format, @Nullable Object... args) {
        this.logWithTag(4, null, format, args);
    }

    public void logInfo(@NonNull String format, @Nullable Object... args) {
        this.logThrowable(null, format, args);
    }

    public void logInfoFormat(@NonNull String format, @Nullable Object... args) {
        this.logWithTag(3, null, format, args);
    }

    public void logVerbose(@NonNull String format, @Nullable Object... args) {
        this.logWithTag(2, null, format, args);
    }

    public void logJsonString(String json) {
        if (TextUtils2.isEmpty(json)) {
            this.logObject(StringDecoder.decode("", ""));
        } else {
            try {
                String jsonStr = json.trim();
                if (jsonStr.startsWith(StringDecoder.decode("", ""))) {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    this.logObject(jsonObject.toString(2));
                } else if (jsonStr.startsWith(StringDecoder.decode("", ""))) {
                    JSONArray jsonArray = new JSONArray(jsonStr);
                    this.logObject(jsonArray.toString(2));
                } else {
                    this.logInfo(StringDecoder.decode("", ""), new Object[0]);
                }
            } catch (JSONException e) {
                this.logInfo(StringDecoder.decode("", ""), new Object[0]);
            }

        }
    }

    public void logObject(@Nullable Object object) {
        this.logWithTag(3, null, TextUtils2.stringify(object), new Object[0]);
    }

    public void logThrowable(@Nullable Throwable throwable, @NonNull String format, @Nullable Object... args) {
        this.logWithTag(6, throwable, format, args);
    }

    public void logWarn(@NonNull String format, @Nullable Object... args) {
        this.logWithTag(5, null, format, args);
    }

    public synchronized void printLog(int priority, String tag, String message, Throwable throwable) {
        if (throwable != null && message != null) {
            message = message + "\n " + TextUtils2.getStackTraceString(throwable);
        }

        if (throwable != null && message == null) {
            message = TextUtils2.getStackTraceString(throwable);
        }

        if (TextUtils2.isEmpty(message)) {
            message = StringDecoder.decode("", "");
        }

        this.printer.log(priority, tag, message);
    }

    private synchronized void logWithTag(int priority, Throwable throwable, @NonNull String format, Object... args) {
        this.printLog(priority, this.takeTag(), this.formatMessage(format, args), throwable);
    }

    private String takeTag() {
        String tag = this.tag.get();
        if (tag != null) {
            this.tag.remove();
            return tag;
        } else {
            return null;
        }
    }

    private String formatMessage(@NonNull String message, Object... args) {
        return args != null && args.length != 0 ? String.format(message, args) : message;
    }
}
