/*
 * Lists the three audit states, each pairing a code equal to its constant name with a Chinese
 * label.
 */
package com.yn.scm.common.modules.relation.enums;

/**
 *  审核状态
 */
public enum AuditStatus {
    PENDING("PENDING", "待审核"),

    APPROVED("APPROVED", "审核通过"),

    REJECTED("REJECTED", "审核驳回");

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

    AuditStatus(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
