package com.ironsource.adqualitysdk.sdk.bridge;

/** Holds the int value that IntValueProvider hands to the rules. */
public final class IntValueSource {
    public static int cursor;
    public static int cursorIndex = 1;
    public static int value;

    public static int getValue() {
        return value;
    }
}
