package com.ironsource.adqualitysdk.sdk.bridge;

/** Plain holder of the positions that the pair-wise string-decoding loops keep between steps. */
public final class PairDecodeState {
    public int position;
    public int offset;
}
