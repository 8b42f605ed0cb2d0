package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The working state of the block decoders that turn the SDK's hidden strings back (the two
 * halves of a block and the position in the input), with the decoders' key-schedule and
 * round helpers. The helpers do no work here: the key steps leave the keys as they are and the
 * round steps give 0, so nothing is decoded.
 */
public final class BlockCipher {
    public int left;
    public int right;
    public int index;
    public int blockIndex;
    public int position;
    public int counter;
    public int new_text_input;
    public int suggestion_list;

    public static void expandKey(int[] keys) {
    }

    public static void prepare(int[] keys) {
    }

    public static void reverseKeys(int[] keys) {
    }

    public static void setKey(int[] keys) {
    }

    public static void swapKeys(int[] keys) {
    }

    public static void mixKeys(int[] keys) {
    }

    public static void mix(int[] keys) {
    }

    public static int mix(int value) {
        return 0;
    }

    public static int feistel(int value) {
        return 0;
    }

    public static int substitute(int value) {
        return 0;
    }

    public static int encrypt(int value) {
        return 0;
    }

    public static int round(int value) {
        return 0;
    }

    public static int roundFunction(int value) {
        return 0;
    }
}
