package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.api.data.Ad;

/** Turns HyprMX SDK objects into script values. The stand-in objects carry no data, so nothing is read. */
public class HyprMxBridgeUtils {
    public static Object convertAd(Ad ad) {
        return null;
    }
}
