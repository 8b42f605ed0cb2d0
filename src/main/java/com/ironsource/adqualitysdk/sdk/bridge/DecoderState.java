package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the counters and characters that the string-decoding loops keep between steps.
 */
public final class DecoderState {
    public int count;
    public int index;
    public int position;
    public int rotation;
    public char current;
    public char key;
    public char previous;
}
