package com.networkbench.agent.impl.logtrack;

import java.io.File;

/**
 * Sends one log file; Logan runs it for each file of the days asked for.
 */
public abstract class SendLogRunnable implements Runnable {
    private File logFile;
    /**
     * Volatile, so a finish() made on the sender thread is seen by threads polling isFinished.
     */
    private volatile boolean finished;

    /**
     * Clears finished, so one runnable can be reused for file after file.
     */
    public void setLogFile(File logFile) {
        this.logFile = logFile;
        this.finished = false;
    }

    public abstract void sendLog(File file);

    public void finish() {
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public void run() {
        // A missing file counts as finished at once, without a call to sendLog. Otherwise finished
        // stays false until the subclass calls finish().
        if (logFile != null && logFile.exists()) {
            sendLog(logFile);
        } else {
            finish();
        }
    }
}
