package com.networkbench.agent.impl.anr;

import android.os.Handler;
import android.os.HandlerThread;

import com.networkbench.agent.impl.data.type.connection.ConnectionKind;
import com.networkbench.agent.impl.data.type.connection.ConnectionType;
import com.networkbench.agent.impl.floatbtnmanager.FloatButtonManager;
import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.AgentLog;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.util.AgentException;
import app.strings.StringDecoder;

public class DelayedPoster {
    private static final int TICK_DIVISOR = 5;
    private static Logger log = AgentFactory.getLogger();
    private final long delayMillis;
    private final Handler handler;

    public DelayedPoster(HandlerThread looper, long delayMillis) {
        handler = new Handler(looper.getLooper());
        this.delayMillis = delayMillis;
    }

    public void postDelayed(long sampleTime) {
        try {
            if (handler != null) {
                cancelPending();

                Thread mThread = handler.getLooper().getThread();
                if (null==mThread||mThread.isInterrupted()) {
                    return;
                }
                DelayedTask mTask = new DelayedTask(sampleTime);
                handler.postDelayed(mTask, delayMillis);
            }
        } catch (Throwable ex) {
            AgentLog.e(StringDecoder.decode("", "") + ex.getMessage());
        }
    }

    public void cancelPending() {
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public static Logger getLog() {
        return log;
    }

    private long getTickDelay() {
        return delayMillis / TICK_DIVISOR;
    }

    // Runs after the delay and queues an ANR collection task for the sampled time.
    public class DelayedTask implements Runnable {
        private long timestamp;

        public DelayedTask(long sampleTime) {
            timestamp = sampleTime;
        }

        @Override
        public void run() {
            try {
                if (ConnectionType.getCurrentType() != ConnectionKind.NONE.getValue()) {
                    AnrData ancData = new AnrData(timestamp);
                    AnrCollectTask anrTask = new AnrCollectTask(ancData);
                    FloatButtonManager.getInstance().submit(anrTask);
                }
            } catch (AgentException aex) {
                getLog().warn(StringDecoder.decode("", "") + aex.getMessage());
            } catch (Throwable ex) {
                getLog().warn(StringDecoder.decode("", ""), ex);
            }
        }
    }
}
