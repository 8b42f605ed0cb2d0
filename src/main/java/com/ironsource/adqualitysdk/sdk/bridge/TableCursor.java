package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the counters and characters that the string-decoding loops keep between steps.
 */
public final class TableCursor {
    public int limit;
    public int offset;
    public int position;
    public char key;
}
