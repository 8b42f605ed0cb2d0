package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the position that the string-decoding loop keeps between steps.
 */
public final class LongCursor {
    public int index;
}
