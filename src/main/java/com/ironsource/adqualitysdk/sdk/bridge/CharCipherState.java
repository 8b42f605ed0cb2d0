package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the positions that the key-based string-decoding loops keep between steps. The
 * static helper hands back the characters it is given, unchanged: nothing is decoded.
 */
public final class CharCipherState {
    public int position;
    public int offset;

    public static char[] prepare(long key, char[] chars, int length) {
        return chars;
    }
}
