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

    public static Object convert(com.amazon.device.ads.DTBAdResponse response, com.amazon.device.ads.DTBAdSize size) {
        return null;
    }

    public static Object fromAdResponse(com.amazon.device.ads.DTBAdResponse response) {
        return null;
    }

    public static Object toBidData(com.amazon.device.ads.DTBAdResponse response) {
        return null;
    }

    public static Object toBidInfo(com.amazon.device.ads.DTBAdResponse response) {
        return null;
    }

    public static Object fromDtb(com.amazon.device.ads.DTBAdResponse response) {
        return null;
    }

    public static Object mapAdSize(com.amazon.device.ads.DTBAdSize size) {
        return null;
    }

    public static Object toSizeData(com.amazon.device.ads.DTBAdSize size) {
        return null;
    }

    public static Object convertAdSize(com.amazon.device.ads.DTBAdSize size) {
        return null;
    }
}
