package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the counters and characters that the string-decoding loops keep between steps.
 */
public final class DecodeState2 {
    public int index;
    public int seed;
    public int key;
}
