package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Plain holder of the position that the block string-decoding loop keeps between steps.
 */
public final class BlockDecodeState {
    public int offset;
}
