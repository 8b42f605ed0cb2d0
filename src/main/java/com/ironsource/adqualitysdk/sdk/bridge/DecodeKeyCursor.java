package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the key and positions that the string-decoding loops keep between steps.
 */
public final class DecodeKeyCursor {
    public int index;
    public int key;
    public int pos;
    public int position;
    public int seed;
}
