package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the counters and characters that the string-decoding loops keep between steps.
 */
public final class ByteDecodeState {
    public int count;
    public int index;
    public int length;
    public int position;
    public char current;
    public char previous;
}
