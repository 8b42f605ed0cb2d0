package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the position that the string-decoding loops keep between steps.
 */
public final class IndexCursor {
    public int index;
}
