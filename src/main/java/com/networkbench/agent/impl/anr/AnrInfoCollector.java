package com.networkbench.agent.impl.anr;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.networkbench.agent.impl.log.AgentFactory;
import com.networkbench.agent.impl.log.Logger;
import com.networkbench.agent.impl.util.AgentException;
import com.networkbench.agent.impl.util.ThreadDumper;

import java.util.List;

import app.strings.StringDecoder;

public class AnrInfoCollector {
    private static final Logger log = AgentFactory.getLogger();
    private static final int maxLines = 50;
    private String longMessage = "";
    private String shortMessage = StringDecoder.decode("", "");

    private String buildStackDump() {
        ThreadDumper dumper = new ThreadDumper(maxLines);
        return dumper.dump();
    }

    public String getLongMessage() {
        return longMessage;
    }

    private ActivityManager.ProcessErrorStateInfo waitForAnrState(Context context, long timeoutMillis) {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(StringDecoder.decode("", ""));
        ActivityManager.ProcessErrorStateInfo anrState = null;
        int counter = 0;
        long sleepTimeMillis = 500;
        long numRetries = timeoutMillis / sleepTimeMillis;
        while (true) {
            List<ActivityManager.ProcessErrorStateInfo> localList = mActivityManager.getProcessesInErrorState();
            if (localList != null) {
                for (ActivityManager.ProcessErrorStateInfo err : localList) {
                    if (err.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                        anrState = err;
                        break;
                    }
                }
            }
            if (anrState != null) {
                break;
            }
            try {
                Thread.sleep(sleepTimeMillis);
            } catch (Exception e) {
                log.debug(StringDecoder.decode("", "") + e);
            }
            if (counter++ >= numRetries) {
                break;
            }
        }
        return anrState;
    }

    public void collectAnrInfo(Context context) throws AgentException {
        if (context == null) {
            return;
        }
        ActivityManager.ProcessErrorStateInfo state = null;
        try {
            long timeoutMillis = 20000;
            state = waitForAnrState(context, timeoutMillis);
            if (state != null && state.pid == Process.myPid()) {
                this.shortMessage = state.shortMsg;
                this.longMessage = state.longMsg;

            }
        } catch (Throwable e) {
            log.debug(e.getMessage());
        }
        if (state == null) {
            // no process in the NOT_RESPONDING state was found
            throw new AgentException(StringDecoder.decode("", ""));
        }
    }

    public String getShortMessage() {
        return shortMessage;
    }

    public String getStackDump() {
        return buildStackDump();
    }
}
