package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the counters and characters that the string-decoding loops keep between steps.
 */
public final class DecodeState4 {
    public int count;
    public int counter;
    public int cursor;
    public int cursorNext;
    public int index;
    public int length;
    public int position;
    public char current;
    public char currentChar;
    public char previous;
    public char previousChar;
}
