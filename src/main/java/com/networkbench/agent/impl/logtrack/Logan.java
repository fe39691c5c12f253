package com.networkbench.agent.impl.logtrack;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Logan's entry: writes log lines to a file per day through the native log writer (CLoganProtocol),
 * flushes, lists the day files and hands them to a sender. Without the native library nothing is written.
 */
public final class Logan {
    public static boolean debug = false;
    public static int STACK_INVOKE_INDEX = 0;

    private static final int TYPE_DEBUG = 1;
    private static final int TYPE_INFO = 2;
    private static final int TYPE_WARN = 3;
    private static final int TYPE_ERROR = 4;
    private static LoganConfig config;
    private static String openDay;
    private static final ExecutorService sender = Executors.newSingleThreadExecutor();

    private Logan() {
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static synchronized void init(LoganConfig loganConfig) {
        config = loganConfig;
        CLoganProtocol protocol = CLoganProtocol.getInstance();
        protocol.logan_init(config.cachePath, config.path, (int) config.maxFile,
                config.encryptKey16 == null ? "" : new String(config.encryptKey16),
                config.encryptIv16 == null ? "" : new String(config.encryptIv16));
        protocol.logan_debug(debug);
        openDay = today();
        protocol.logan_open(openDay);
    }

    private static void write(String tag, String log, int localTime, int type) {
        if (config == null) {
            return;
        }
        String day = today();
        if (!day.equals(openDay)) {
            openDay = day;
            CLoganProtocol.getInstance().logan_open(day);
        }
        Thread thread = Thread.currentThread();
        StackTraceElement[] stack = thread.getStackTrace();
        String method = stack.length > STACK_INVOKE_INDEX ? stack[STACK_INVOKE_INDEX].getMethodName() : "";
        CLoganProtocol.getInstance().logan_write(log, thread.getName(), System.currentTimeMillis(), method, tag,
                "", String.valueOf(localTime), type, thread == android.os.Looper.getMainLooper().getThread() ? 1 : 0);
    }

    public static void d(String tag, String log, int localTime) {
        write(tag, log, localTime, TYPE_DEBUG);
    }

    public static void i(String tag, String log, int localTime) {
        write(tag, log, localTime, TYPE_INFO);
    }

    public static void w(String tag, String log, int localTime) {
        write(tag, log, localTime, TYPE_WARN);
    }

    public static void e(String tag, String log, int localTime) {
        write(tag, log, localTime, TYPE_ERROR);
    }

    public static void f() {
        CLoganProtocol.getInstance().logan_flush();
    }

    /** The day files Logan has written, name to size. */
    public static Map<String, Long> getAllFilesInfo() {
        Map<String, Long> files = new HashMap<>();
        if (config == null || config.path == null) {
            return files;
        }
        File[] list = new File(config.path).listFiles();
        if (list != null) {
            for (File file : list) {
                files.put(file.getName(), file.length());
            }
        }
        return files;
    }

    /** Hands each named day file to the sender, one after the other. */
    public static void s(String[] dates, final SendLogRunnable runnable) {
        if (config == null || dates == null) {
            return;
        }
        f();
        for (String date : dates) {
            final File file = new File(config.path, date);
            sender.execute(new Runnable() {
                @Override
                public void run() {
                    runnable.setLogFile(file);
                    runnable.run();
                }
            });
        }
    }

    /** Sending by upload URL is done by the collector's log task only; here nothing goes out. */
    public static void s(String url, String path, String appKey, String userId, String logDir, String fileData,
                         String eventName, SendLogCallback callback) {
        callback.onLogSendCompleted(-1, null);
    }

    public static void s(String url, String path, Map<String, String> tasks, SendLogCallback callback) {
        callback.onLogSendCompleted(-1, null);
    }
}
