package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the counters and characters that the string-decoding loops keep between steps.
 */
public final class StringDecodeState {
    public int index;
    public int left;
    public int length;
    public int offset;
    public int right;
}
