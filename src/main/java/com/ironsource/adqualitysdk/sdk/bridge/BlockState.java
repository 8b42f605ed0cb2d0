package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The working state of a block decoder of hidden strings (the two halves of a block and the
 * position in the input), with its key and round helpers. As in BlockCipher, the helpers do no
 * work: the keys stay as they are and a round gives 0, so nothing is decoded.
 */
public final class BlockState {
    public int index;
    public int left;
    public int length;
    public int right;

    public static void swapKeys(int[] keys) {
    }

    public static int mix(int value) {
        return 0;
    }
}
