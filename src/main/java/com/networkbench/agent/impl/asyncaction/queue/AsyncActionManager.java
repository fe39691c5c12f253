package com.networkbench.agent.impl.asyncaction.queue;

import androidx.annotation.VisibleForTesting;

import com.networkbench.agent.impl.data.type.PageTraceData;
import com.networkbench.agent.impl.util.LogUtil;
import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AsyncActionManager {
    private static final String logTag = StringDecoder.decode("", "");
    public List<AsyncAction> actions = new CopyOnWriteArrayList<>();
    public static final AsyncActionManager instance = new AsyncActionManager();

    @VisibleForTesting
    public AsyncActionManager() {
    }

    public static AsyncActionManager getInstance() {
        return instance;
    }

    // a committed page closes the records that were waiting with it
    public void complete(PageTraceData pageData) {
        flushCompleted();
    }

    @VisibleForTesting
    public List<AsyncAction> getActions() {
        return actions;
    }

    public void flushCompleted() {
        List<AsyncAction> actionsToRemove = new ArrayList<>();
        for (AsyncAction action : actions) {
            if (action.isCompleted()) {
                actionsToRemove.add(action);
            }
        }

        for (AsyncAction action : actionsToRemove) {
            action.onComplete();
        }
        actions.removeAll(actionsToRemove);
    }

    public void register(AsyncAction action) {
        if (actions.contains(action)) {
            LogUtil.e(logTag, StringDecoder.decode("", ""));
            return;
        }
        if (action.isClosed()) {
            LogUtil.e(logTag, StringDecoder.decode("", "") + action.hashCode());
            return;
        }
        actions.add(action);
    }

    public void dispatchEvent(long time, String action) {
        for (AsyncAction a : actions) {
            a.onEvent(time, action);
        }
    }
}
