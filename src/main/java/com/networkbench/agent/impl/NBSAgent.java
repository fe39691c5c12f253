package com.networkbench.agent.impl;

import android.content.Context;
import android.util.Log;

import com.networkbench.agent.impl.anr.MainLooperMonitor;
import com.networkbench.agent.impl.anr.SchedulerManager;
import com.networkbench.agent.impl.crash.cache.ErrorEvent;
import com.networkbench.agent.impl.crash.cache.ErrorEventCache;
import com.networkbench.agent.impl.event.EventManager;
import com.networkbench.agent.impl.harvest.ApplicationInformation;
import com.networkbench.agent.impl.harvest.DeviceData;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.NBSAndroidAgentImpl;

import java.util.Map;
import java.util.UUID;

/**
 * Starts the agent's parts as the start options ask (HTTP recording, ANR watch, crash and error capture,
 * page and user-action tracking, harvest) and answers the version and device facts its requests carry.
 */
public final class NBSAgent {
    private static final Logger log = AgentFactory.getLogger();
    private static final String VERSION = "2.17.4";
    private static final String HTTP_DATA_VERSION = "2";
    private static final String TASK_DATA_VERSION = "1";
    private static final String SOCKET_DATA_VERSION = "1";
    private static final int STACK_TRACE_LIMIT = 50;

    private static volatile NBSAndroidAgentImpl impl;
    private static final DeviceData deviceData = new DeviceData();
    /**
     * Until start succeeds, this holds empty package and version strings.
     */
    private static volatile ApplicationInformation applicationInformation = new ApplicationInformation("", "");
    private static volatile boolean started;

    private NBSAgent() {
    }

    /** Starts the agent once per process; a later call changes nothing. */
    static synchronized void start(Context context, String licenseKey, int startOption, String redirectHost) {
        // The method is synchronized, so two racing calls cannot both get past this check.
        if (started) {
            log.warn("agent already started");
            return;
        }
        if (context == null || licenseKey == null || licenseKey.length() == 0) {
            log.error("agent not started: no context or licence key");
            return;
        }
        // This is set only after the checks above pass. A call rejected for a missing context or
        // licence key can therefore be retried.
        started = true;
        AgentConfig config = AgentConfig.getInstance();
        config.init(context, licenseKey, startOption, redirectHost);
        // A fresh random UUID is made at each start of the process.
        impl = new NBSAndroidAgentImpl(context, UUID.randomUUID().toString());
        applicationInformation = new ApplicationInformation(context.getPackageName(), config.appVersion);

        // startOption is a bit set, and each part starts only when its bit is set. With 0, only
        // the harvest starts.
        if ((startOption & AgentConfig.OPTION_CRASH) != 0) {
            installCrashHandler();
        }
        if ((startOption & AgentConfig.OPTION_HTTP) != 0) {
            EventManager.init();
        }
        if ((startOption & AgentConfig.OPTION_ANR) != 0) {
            MainLooperMonitor.addListener(SchedulerManager.getInstance());
        }
        // The harvest starts whatever the options are.
        Harvest.getInstance().start(redirectHost, true);
        log.info("agent started " + VERSION);
    }

    public static boolean isStarted() {
        return started;
    }

    /**
     * The previous handler is kept and called after recording, so the platform's usual crash
     * handling still happens.
     */
    private static void installCrashHandler() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable error) {
                // A failure while recording is swallowed so that it cannot replace or hide the
                // original crash.
                try {
                    // A null message is recorded as the text "null".
                    ErrorEvent event = new ErrorEvent.Builder()
                            .setMessage(String.valueOf(error.getMessage()))
                            .addThrowable(error)
                            .setCategory(1)
                            .recordError()
                            .build();
                    ErrorEventCache.getInstance().addEvent(event);
                } catch (Throwable ignored) {
                }
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                }
            }
        });
    }

    /** An app log line, kept in the agent's log. */
    static void log(String tag, String message) {
        log.info(tag + ": " + message);
    }

    /** An error the app caught and reports, with its attributes. */
    static void reportError(String message, Throwable error, Map<String, Object> params) {
        // Errors reported before start are dropped without a trace.
        if (!started) {
            return;
        }
        try {
            ErrorEvent.Builder builder = new ErrorEvent.Builder().setMessage(message == null ? "" : message);
            if (error != null) {
                builder.addThrowable(error);
            }
            ErrorEvent event = builder.setAttributes(params).recordError().build();
            ErrorEventCache.getInstance().addEvent(event);
        } catch (Throwable e) {
            // A failure is only logged, so a report can never throw into the app.
            Log.w("NBSAgent", "reportError failed", e);
        }
    }

    public static NBSAndroidAgentImpl getImpl() {
        return impl;
    }

    public static DeviceData getDeviceData() {
        return deviceData;
    }

    /**
     * This returns the same object as getDeviceData.
     */
    public static DeviceData getDeviceInformation() {
        return deviceData;
    }

    public static ApplicationInformation getApplicationInformation() {
        return applicationInformation;
    }

    public static String getVersion() {
        return VERSION;
    }

    public static String getHttpDataVersion() {
        return HTTP_DATA_VERSION;
    }

    public static String getTaskDataVersion() {
        return TASK_DATA_VERSION;
    }

    public static String getSocketDataVersion() {
        return SOCKET_DATA_VERSION;
    }

    /**
     * The build id is the version string itself.
     */
    public static String getBuildId() {
        return VERSION;
    }

    public static int getStackTraceLimit() {
        return STACK_TRACE_LIMIT;
    }
}
