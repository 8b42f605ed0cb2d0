package com.ironsource.adqualitysdk.sdk.bridge;

import net.pubnative.lite.sdk.models.AdData;

/** Turns PubNative (HyBid) ad data into script values. The stand-in objects carry no data, so nothing is read. */
public class ADDataToMapMapper {
    public static Object toParams(AdData adData) {
        return null;
    }
}
