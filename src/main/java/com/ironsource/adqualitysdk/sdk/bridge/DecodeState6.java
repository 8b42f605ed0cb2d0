package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the counters and characters that the string-decoding loops keep between steps.
 */
public final class DecodeState6 {
    public int col;
    public int column;
    public int cursor;
    public int first;
    public int firstRow;
    public int index;
    public int keyA;
    public int match;
    public int multiplier;
    public int next;
    public int offset;
    public int offsetA;
    public int offsetB;
    public int position;
    public int row;
    public int rowA;
    public int rowB;
    public int second;
    public int stateA;
    public int stride;
    public int width;
    public char charA;
    public char charB;
    public char current;
}
