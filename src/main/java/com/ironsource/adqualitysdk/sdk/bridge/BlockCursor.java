package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the counters and characters that the string-decoding loops keep between steps.
 */
public final class BlockCursor {
    public int index;
    public int position;
    public int rotation;
    public char current;
    public char value;
}
