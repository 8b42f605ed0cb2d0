/*
 * Assigns each ADQEventType ordinal a case number: AD_REVENUE 1, APP 2, SDK 3, CUSTOM 4. Any other
 * ordinal stays 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class EventTypeSwitchMap {
    public static final int[] map;

    static {
        int[] ordinals = new int[ADQEventType.values().length];
        map = ordinals;
        ordinals[ADQEventType.AD_REVENUE.ordinal()] = 1;
        map[ADQEventType.APP.ordinal()] = 2;
        map[ADQEventType.SDK.ordinal()] = 3;
        map[ADQEventType.CUSTOM.ordinal()] = 4;
    }
}
