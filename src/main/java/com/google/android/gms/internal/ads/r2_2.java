package com.google.android.gms.internal.ads;

/**
 * Small helpers that R8 outlined from several call sites into one class.
 */
public abstract class r2_2 {

    /**
     * Returns (a - b) * c + d; with a the next table value, b and d the current one and c the
     * weight between them, this is the linear step between two table entries.
     */
    public static float g(float a, float b, float c, float d) {
        return ((a - b) * c) + d;
    }
}
