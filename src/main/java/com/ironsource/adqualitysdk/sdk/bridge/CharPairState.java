package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the counters and characters that the string-decoding loops keep between steps.
 */
public final class CharPairState {
    public int firstColumn;
    public int firstRow;
    public int index;
    public int secondColumn;
    public int secondRow;
    public char firstChar;
    public char secondChar;
}
