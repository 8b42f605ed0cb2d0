package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the counters and characters that the string-decoding loops keep between steps.
 */
public final class DecodeCursor {
    public int firstColumn;
    public int firstRow;
    public int index;
    public int length;
    public int limit;
    public int offset;
    public int position;
    public int rotation;
    public int secondColumn;
    public int secondRow;
    public char current;
    public char firstChar;
    public char secondChar;
    public char value;
}
