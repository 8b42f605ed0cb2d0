package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the halves, characters, rows and columns that the block and pair string-decoding
 * loops keep between steps. The static round helpers are left without effect: nothing is decoded.
 */
public final class CipherState {
    public int left;
    public int right;
    public int index;
    public int position;
    public int key;
    public int seed;
    public int firstColumn;
    public int firstRow;
    public int secondColumn;
    public int secondRow;
    public int column1;
    public int column2;
    public int row1;
    public int row2;
    public char first;
    public char second;
    public char firstChar;
    public char secondChar;
    public char keyChar;
    public char current;

    public static int mix(int value) {
        return 0;
    }

    public static int roundFunction(int value) {
        return 0;
    }

    public static void reverseKeys(int[] roundKeys) {
    }
}
