package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the counters and characters that the string-decoding loops keep between steps.
 */
public final class DecodeState {
    public int index;
    public int position;
    public int pos;
    public int ptr;
    public int cursor;
    public int count;
    public int counter;
    public int length;
    public int shift;
    public int charAt;
    public int seed;
    public char current;
    public char currentChar;
    public char previous;
    public char lastChar;
    public char keyChar;
    public char nextKey;
    public char value;
}
