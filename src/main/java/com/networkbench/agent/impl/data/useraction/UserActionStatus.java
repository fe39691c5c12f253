package com.networkbench.agent.impl.data.useraction;

/**
 * The state bits of a user-action record.
 */
public final class UserActionStatus {
    private UserActionStatus() {
    }

    public enum ActionFlags {
        /**
         * Same values as ActionEvent.Status, with ABNORMAL in FAILURE's place.
         */
        NORMAL(0),
        SLOW(1),
        ERROR(2),
        ABNORMAL(4);

        private final int value;

        ActionFlags(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
