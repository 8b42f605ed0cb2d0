package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the counters and characters that the string-decoding loops keep between steps.
 */
public final class DecryptionState {
    public int index;
    public int length;
    public int position;
    public char nextKey;
}
