package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.api.data.Ad;

/** Turns HyprMX SDK objects into script values. The stand-in objects carry no data, so nothing is read. */
public class HyprMxBridgeUtils {
    public static Object convertAd(Ad ad) {
        return null;
    }

    public static Object convert(com.hyprmx.android.sdk.api.data.WebTrafficObject traffic) {
        return null;
    }

    public static int callCounter;
    public static int opCounter;

    public static com.hyprmx.android.sdk.core.DependencyHolder getDependencyHolder() {
        return null;
    }

    public static Object toBridgeValue(com.hyprmx.android.sdk.core.HyprMXController controller) {
        return null;
    }

    public static Object dispatch(Object[] args, int key, int negatedKey, int seed) {
        return null;
    }
}
