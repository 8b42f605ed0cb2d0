package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.aps.ads.ApsAd;

/** Turns Amazon Publisher Services (APS) SDK objects into script values. The stand-in objects carry no data, so nothing is read. */
public class AmazonBidMapper {
    public static Object fromApsAd(ApsAd ad) {
        return null;
    }

    public static Object convert(ApsAd ad) {
        return null;
    }
}
