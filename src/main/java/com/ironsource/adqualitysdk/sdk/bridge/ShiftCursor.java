package com.ironsource.adqualitysdk.sdk.bridge;

/** Plain holder of the position, shift and character that the shifting string-decoding loops keep between steps. */
public final class ShiftCursor {
    public int index;
    public int shift;
    public int rotation;
    public char current;
}
