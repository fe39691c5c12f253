package com.networkbench.agent.impl.data.type;

/**
 * The kinds the user-action and page traces sort their units by.
 */
public final class SlowStartState {
    private SlowStartState() {
    }

    /** the listener callback a user action came through */
    public enum ListenerActionType {
        /**
         * Constant names match the Android listener callback method names.
         */
        onClick,
        onItemClick,
        onLongClick,
        onItemLongClick,
        onItemSelected,
        onMenuItemClick,
        onOptionsItemSelected,
        onPageSelected,
        onTabChanged
    }

    /** whether a traced call ran on the calling thread or was handed off */
    public enum CallType {
        /**
         * Units store this int, not the ordinal, so keep the values when reordering.
         */
        SYNC(0),
        ASYNC(1);

        private final int value;

        CallType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** the part of the work a traced unit belongs to */
    public enum SegmentType {
        /**
         * Each segment carries a fixed int; keep the values if constants move.
         */
        METHOD(0),
        NETWORK(1),
        DATABASE(2),
        IMAGE(3),
        JSON(4);

        private final int value;

        SegmentType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
