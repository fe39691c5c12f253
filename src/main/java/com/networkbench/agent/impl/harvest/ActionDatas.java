package com.networkbench.agent.impl.harvest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The HTTP transactions waiting for the next harvest, up to a limit.
 */
public class ActionDatas {
    /**
     * Copy-on-write lets a harvest iterate over the list while other threads keep adding, without
     * ConcurrentModificationException.
     */
    private final List<ActionData> actionDatas = new CopyOnWriteArrayList<>();
    private final int limit;

    public ActionDatas(int limit) {
        this.limit = limit;
    }

    /** Adds the transaction; -1 when the store is full. */
    public int add(ActionData data) {
        // A full store refuses the new transaction and keeps the older ones. A limit of 0 refuses
        // everything.
        if (actionDatas.size() >= limit) {
            return -1;
        }
        actionDatas.add(data);
        // This is the count after the add, so the first transaction returns 1.
        return actionDatas.size();
    }

    public Iterable<ActionData> getActionDatas() {
        return actionDatas;
    }

    public void remove(ActionData data) {
        actionDatas.remove(data);
    }

    public int count() {
        return actionDatas.size();
    }

    public List<ActionData> drain() {
        List<ActionData> drained = new ArrayList<>(actionDatas);
        // Only the copied elements are removed, so transactions added after the copy stay for the
        // next drain.
        actionDatas.removeAll(drained);
        return drained;
    }

    public void clear() {
        actionDatas.clear();
    }
}
