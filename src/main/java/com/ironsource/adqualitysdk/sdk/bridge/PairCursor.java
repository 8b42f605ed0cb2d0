package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the counters and characters that the string-decoding loops keep between steps.
 */
public final class PairCursor {
    public int firstColumn;
    public int firstRow;
    public int index;
    public int length;
    public int position;
    public int secondColumn;
    public int secondRow;
    public int shift;
    public char current;
    public char firstChar;
    public char secondChar;
}
