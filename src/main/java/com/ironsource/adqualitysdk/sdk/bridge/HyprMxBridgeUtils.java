package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.api.data.Ad;

/**
 * The adapter for the HyprMX SDK, made with the network's name, and its helpers that turn HyprMX
 * SDK objects into script values. The stand-in objects carry no data, so nothing is read.
 */
public class HyprMxBridgeUtils extends AdapterBase {
    public static Object sharedState;

    public HyprMxBridgeUtils(String name) {
        super(name);
    }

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

    public static Object fromVast(com.hyprmx.android.sdk.model.PreloadedVastData data) {
        return null;
    }
}
