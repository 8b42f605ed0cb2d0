package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the length and position that the string-decoding loops keep between steps.
 */
public final class CharBuffer2 {
    public int length;
    public int limit;
    public int position;
}
