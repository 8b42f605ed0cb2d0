package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the counters and characters that the string-decoding loops keep between steps.
 */
public final class CipherCursor {
    public int counter;
    public int index;
    public int shift;
    public char current;
    public char previous;
}
