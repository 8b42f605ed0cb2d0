package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the key and positions that the string-decoding loops keep between steps.
 */
public final class KeyedCursor {
    public int key;
    public int index;
    public int offset;
    public int position;
}
