package com.google.android.gms.internal.ads;

/**
 * Small helpers that R8 outlined from several call sites into one class.
 */
public abstract class OutlinedCalls {

    /**
     * Returns (a - b) * c + d; with a the next table value, b and d the current one and c the
     * weight between them, this is the linear step between two table entries.
     */
    public static float interpolate(float a, float b, float c, float d) {
        return ((a - b) * c) + d;
    }

    /**
     * Appends second and third to the builder and returns the whole text.
     */
    public static String append(StringBuilder builder, String second, String third) {
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * Appends second to the builder and returns the whole text.
     */
    public static String append(StringBuilder builder, String second) {
        builder.append(second);
        return builder.toString();
    }

    /**
     * Appends first and third to the builder and returns the whole text.
     */
    public static String append(String first, StringBuilder builder, String third) {
        builder.append(first);
        builder.append(third);
        return builder.toString();
    }

    /**
     * Returns (a + b - c) % d: with b equal to d, the index c places before a in a row of d entries,
     * wrapping round at the start.
     */
    public static int wrapIndex(int a, int b, int c, int d) {
        return (a + b - c) % d;
    }

    /**
     * The element read from a list whose class R8 removed: nothing is left to check.
     */
    public static void checkElement(Object element) {
    }

    /**
     * Copies the characters of text (read as the given charset names it) into dest from offset,
     * as far as length and the text allow.
     */
    public static void copyChars(String text, String charsetName, char[] dest, int offset, int length) {
        int count = Math.min(length, text.length());
        text.getChars(0, count, dest, offset);
    }
}
