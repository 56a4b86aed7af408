/*
 * Declares three constants, each pairing a value string spelled like the constant with a Chinese
 * name string, read through getValue and getName.
 */
package com.yn.scm.common.modules.configuration.enums;

/**
 *  整单积分使用方式
 */
public enum IntegralUseWay {
    DEDUCTION("DEDUCTION", "抵扣"),

    EXCHANGE("EXCHANGE", "兑换"),

    NON_USE("NON_USE", "不使用");

    private final String value;

    private final String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    IntegralUseWay(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
