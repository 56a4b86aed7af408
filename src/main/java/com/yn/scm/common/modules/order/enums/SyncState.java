/*
 * Lists the two sync states, each with a code equal to its constant name and a Chinese label.
 */
package com.yn.scm.common.modules.order.enums;

/**
 *  同步状态
 */
public enum SyncState {
    UNSYNCED("UNSYNCED", "未同步"),

    SYNCED("SYNCED", "已同步");

    private final String value;

    private final String name;

    public String getValue() {
        return value;
    }

    /**
     * Returns the label, not the code that Enum.name() gives.
     */
    public String getName() {
        return name;
    }

    SyncState(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
