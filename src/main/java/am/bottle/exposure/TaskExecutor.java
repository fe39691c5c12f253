package am.bottle.exposure;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the app's short background jobs (loading quotes, saving chart settings, uploading logs) off the main thread.
 */
public class TaskExecutor {

    public static TaskExecutor instance;

    /**
     * A cached pool starts threads as needed and reuses idle ones, so a job never waits behind
     * another.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Created on first use. Synchronized so two first callers cannot each create an executor.
     */
    public static synchronized TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
