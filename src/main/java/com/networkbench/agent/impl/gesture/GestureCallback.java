package com.networkbench.agent.impl.gesture;

public interface GestureCallback {
    void onFinished();
}
