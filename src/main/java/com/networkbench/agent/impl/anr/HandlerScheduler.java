package com.networkbench.agent.impl.anr;

import android.os.HandlerThread;

import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.util.ContentTypeUtil;
import app.strings.StringDecoder;

public class HandlerScheduler implements Scheduler {

    private DelayedPoster delayedPoster;

    private    HandlerThread thread;

    private boolean stopped = false;

    private static Logger log = AgentFactory.getLogger();

    public HandlerThread ensureThread() {
        synchronized (HandlerScheduler.class) {
            if (thread == null) {
                thread = new HandlerThread(StringDecoder.decode("", ""));
                thread.start();
            }
            return thread;
        }
    }

    public HandlerScheduler() {
        delayedPoster = new DelayedPoster(ensureThread(), ContentTypeUtil.getAnrThreshold());
    }

    @Override
    public void stop() {
        if (thread != null&&thread.isAlive()) {
            thread.quit();
        }
        stopped = true;
    }

    @Override
    public void schedule(long smapleTime) {
        if (!stopped) {
            delayedPoster.cancelPending();
            delayedPoster.postDelayed(smapleTime);
        }
    }

    @Override
    public void cancel() {
        delayedPoster.cancelPending();
    }

}
