/*
 * Lists the two settlement methods, each with a code equal to its constant name and a Chinese
 * label.
 */
package com.yn.scm.common.modules.order.enums;

/**
 *  结算方式
 */
public enum SettlementMethod {
    PREPAYMENT("PREPAYMENT", "预付款"),

    CREDIT("CREDIT", "信用结算");

    private final String value;

    private final String name;

    public String getValue() {
        return value;
    }

    /**
     * Returns the label, not the constant name given by Enum.name().
     */
    public String getName() {
        return name;
    }

    SettlementMethod(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
