package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the counters that the key-based string-decoding loops keep between steps. The
 * static helper hands back the characters it is given, unchanged: nothing is decoded.
 */
public final class KeyDecoder1 {
    public int x;
    public int y;

    public static char[] decodeChars(long key, char[] chars, int length) {
        return chars;
    }
}
