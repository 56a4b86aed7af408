/*
 * Lists the three shipping ways, each pairing a code equal to its constant name with a Chinese
 * label.
 */
package com.yn.scm.common.modules.order.enums;

/**
 *  物流方式
 */
public enum ShippingWay {
    EXPRESS("EXPRESS", "快递"),

    LOGISTICS("LOGISTICS", "物流"),

    SELF_PICKUP("SELF_PICKUP", "自提");

    private final String value;

    private final String name;

    public String getValue() {
        return value;
    }

    /**
     * Returns the label; use Enum.name() or getValue() for the code.
     */
    public String getName() {
        return name;
    }

    ShippingWay(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
