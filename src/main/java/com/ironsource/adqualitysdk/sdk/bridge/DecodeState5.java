package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the counters and characters that the string-decoding loops keep between steps.
 */
public final class DecodeState5 {
    public int count;
    public int cursorNext;
    public int left;
    public int length;
    public int position;
    public int right;
    public char current;
    public char previous;
}
