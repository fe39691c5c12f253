package com.networkbench.agent.impl.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * One background thread that runs a task now or repeatedly, and can be stopped.
 */
public class TaskExecutor {
    /**
     * There is one thread, so tasks run one at a time and a long run pushes back the next one.
     */
    private final ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;

    /** Runs the task every intervalSeconds, first after delaySeconds; a zero interval runs it once. */
    public synchronized void schedule(Runnable task, int intervalSeconds, int delaySeconds) {
        // The previous schedule is cancelled first; cancel(false) lets a pass that is already
        // running finish.
        cancel();
        if (intervalSeconds > 0) {
            // The interval runs from the end of one pass to the start of the next. With 60 s and a
            // 5 s task, starts are 65 s apart. A task that throws gets no further runs.
            future = service.scheduleWithFixedDelay(task, delaySeconds, intervalSeconds, TimeUnit.SECONDS);
        } else {
            // A negative interval also runs the task only once.
            future = service.schedule(task, delaySeconds, TimeUnit.SECONDS);
        }
    }

    public synchronized void cancel() {
        if (future != null) {
            future.cancel(false);
            future = null;
        }
    }

    public synchronized boolean isRunning() {
        return future != null && !future.isDone();
    }

    /**
     * Tasks run here are not tracked by future, so cancel and isRunning do not see them.
     */
    public void execute(Runnable task) {
        service.execute(task);
    }
}
