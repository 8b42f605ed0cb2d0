package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the positions that the key-based string-decoding loops keep between steps. The
 * static helpers hand back the characters they are given, unchanged: nothing is decoded.
 */
public final class DecodeState3 {
    public int position;
    public int index;
    public int cursor;
    public int offset;
    public int lastOffset;
    public int keyIndex;
    public int current;

    public static char[] prepare(long key, char[] chars, int length) {
        return chars;
    }

    public static char[] decode(long key, char[] chars, int length) {
        return chars;
    }

    public static char[] createBuffer(long key, char[] chars, int length) {
        return chars;
    }

    public static char[] transform(long key, char[] chars, int length) {
        return chars;
    }

    public static char[] decodeChars(long key, char[] chars, int length) {
        return chars;
    }

    public static char[] unscramble(long key, char[] chars, int length) {
        return chars;
    }
}
