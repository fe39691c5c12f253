package com.networkbench.agent.impl.gesture;

/**
 * The kinds of touch gesture the gesture recorder tells apart.
 */
public enum BaseActivity {
    /**
     * Adding a constant in the middle shifts the ordinal of every constant after it.
     */
    DOWN,
    SCROLL,
    DOUBLE_TAP,
    DOUBLE_TAP_EVENT,
    RESET
}
