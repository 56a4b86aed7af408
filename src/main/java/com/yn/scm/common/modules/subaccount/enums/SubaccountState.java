/*
 * Lists the two subaccount states, each with a code equal to its constant name and a Chinese
 * label.
 */
package com.yn.scm.common.modules.subaccount.enums;

/**
 *  分账状态
 */
public enum SubaccountState {
    UNSEPARATED("UNSEPARATED", "未分账"),

    SEPARATED("SEPARATED", "已分账");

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

    SubaccountState(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
