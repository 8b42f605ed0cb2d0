package com.google.android.gms.internal.ads;

/**
 * Check-cast that R8 outlined from several call sites: returns its argument.
 */
public abstract class AdsResultHelper {

    public static Object cast(Object object) {
        return object;
    }
}
