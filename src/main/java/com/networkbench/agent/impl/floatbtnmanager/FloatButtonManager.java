package com.networkbench.agent.impl.floatbtnmanager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs the agent's background checks (ANR collection, ping, DNS and URL probes) on its own threads,
 * and tells them when to stop.
 */
public final class FloatButtonManager {
    private static final FloatButtonManager instance = new FloatButtonManager();
    /**
     * Static and volatile, so the check methods read it from any thread without locking.
     */
    private static volatile boolean stopRequested;

    /**
     * Not final, because submit replaces it after release shuts it down.
     */
    private ExecutorService executor = Executors.newCachedThreadPool();
    private ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    private FloatButtonManager() {
    }

    public static FloatButtonManager getInstance() {
        return instance;
    }

    public static boolean isStopRequested() {
        return stopRequested;
    }

    public static boolean isStopped() {
        return stopRequested;
    }

    public static boolean isDisabled() {
        return stopRequested;
    }

    /**
     * The inverse of the three methods above, which all read the same flag.
     */
    public static boolean isActive() {
        return !stopRequested;
    }

    /** The float button is the agent's on-screen debug panel; this app never shows it. */
    public static boolean isFloatButtonVisible() {
        return false;
    }

    public static boolean isShowing() {
        return false;
    }

    public synchronized void submit(Runnable task) {
        if (executor.isShutdown()) {
            // A pool shut down by release is replaced, so a submit after release still runs.
            executor = Executors.newCachedThreadPool();
        }
        // Any submit clears the stop flag, so tasks still running from before see it cleared too.
        stopRequested = false;
        executor.execute(task);
    }

    public void post(Runnable task) {
        submit(task);
    }

    public void execute(Runnable task) {
        submit(task);
    }

    public synchronized void schedule(Runnable task) {
        if (scheduler.isShutdown()) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }
        // Runs once, one second later, and does not repeat.
        scheduler.schedule(task, 1, TimeUnit.SECONDS);
    }

    /** Stops the running checks and their threads. */
    public synchronized void release() {
        stopRequested = true;
        // Interrupts running tasks. A task that ignores interrupts stops only when it polls the
        // flag.
        executor.shutdownNow();
        scheduler.shutdownNow();
    }
}
