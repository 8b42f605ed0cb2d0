package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the counters and characters that the string-decoding loops keep between steps.
 */
public final class CharCursor {
    public int index;
    public int limit;
    public int offset;
    public int position;
    public int rotation;
    public int shift;
    public char current;
    public char value;
}
