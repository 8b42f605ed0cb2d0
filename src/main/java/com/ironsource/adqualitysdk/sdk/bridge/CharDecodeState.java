package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the counters and characters that the string-decoding loops keep between steps.
 */
public final class CharDecodeState {
    public int index;
    public int length;
}
