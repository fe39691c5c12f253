package com.networkbench.agent.impl.anr;

import java.util.ArrayList;

/**
 * The stack lines parsed from an ANR trace, in order.
 */
public class StackLineList<T> extends ArrayList<T> {
    /**
     * Same as add: order is kept, and duplicates and nulls are allowed.
     */
    public void addLine(T line) {
        add(line);
    }
}
