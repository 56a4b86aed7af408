/*
 * Lists the two contract states, each with a code equal to its constant name and a Chinese label.
 */
package com.yn.scm.common.modules.relation.enums;

/**
 *  合同状态
 */
public enum ContractStatus {
    DRAFT("DRAFT", "草稿"),

    CONFIRMED("CONFIRMED", "已确认");

    private final String value;

    private final String name;

    public String getValue() {
        return value;
    }

    /**
     * Returns the label; Enum.name() and getValue() give the code.
     */
    public String getName() {
        return name;
    }

    ContractStatus(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
