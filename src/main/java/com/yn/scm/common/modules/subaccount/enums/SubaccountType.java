/*
 * Lists the two amount types, income and expense, each with a code equal to its constant name and
 * a Chinese label.
 */
package com.yn.scm.common.modules.subaccount.enums;

/**
 *  分账金额类型
 */
public enum SubaccountType {
    INCOME("INCOME", "收入"),

    EXPENSE("EXPENSE", "支出");

    private final String value;

    private final String name;

    public String getValue() {
        return value;
    }

    /**
     * Returns the label; use getValue() or Enum.name() for the code.
     */
    public String getName() {
        return name;
    }

    SubaccountType(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
