package com.ironsource.adqualitysdk.sdk.i;

/** Position holder passed to the hidden text helpers. */
public final class n_2 {
    public int ﾇ;
    public int ｋ;

    // The hidden text helper: it turns nothing back and returns the characters as given.
    public static char[] ﾇ(long key, char[] data, int seed) {
        return data;
    }
}
