package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the positions that the key-based string-decoding loops keep between steps. The
 * static helpers hand back the characters they are given, unchanged: nothing is decoded.
 */
public final class XorCursor {
    public int position;
    public int offset;
    public int limit;
    public int index;

    public static char[] decode(long key, char[] chars, int length) {
        return chars;
    }

    public static char[] prepare(long key, char[] chars, int length) {
        return chars;
    }
}
