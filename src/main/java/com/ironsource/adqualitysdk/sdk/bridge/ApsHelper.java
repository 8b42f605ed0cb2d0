package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.aps.ads.ApsAd;

/** Turns Amazon Publisher Services (APS) ads into script values. The stand-in objects carry no data, so nothing is read. */
public class ApsHelper {
    public static int seedA;
    public static int seedB;

    public static com.amazon.device.ads.DTBFetchFactory getFactory() {
        return null;
    }

    public static Object convertApsAd(ApsAd ad) {
        return null;
    }
}
