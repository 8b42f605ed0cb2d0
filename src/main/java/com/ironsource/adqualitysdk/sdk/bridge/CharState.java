package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the characters, rows and columns that the pair-wise string-decoding loops keep
 * between steps.
 */
public final class CharState {
    public char first;
    public char second;
    public char firstChar;
    public char secondChar;
    public char ch1;
    public char ch2;
    public int acc1;
    public int acc2;
    public int ref1;
    public int ref2;
    public int firstColumn;
    public int firstRow;
    public int secondColumn;
    public int secondRow;
    public int index;
    public int pos;
    public int position;
}
