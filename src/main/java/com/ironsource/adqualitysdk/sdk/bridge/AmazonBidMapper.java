package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.aps.ads.ApsAd;

/**
 * The adapter for the Amazon Publisher Services (APS) SDK, made with the network's name, and its
 * helpers that turn APS SDK objects into script values. The stand-in objects carry no data, so nothing is read.
 */
public class AmazonBidMapper extends AdapterBase {
    public static Object marker;
    public static int sequence;
    public static int cursor = 1;
    public static int counterA;
    public static int counterB = 1;

    public AmazonBidMapper(String name) {
        super(name);
    }

    // Told of each call made on a wrapped APS object; nothing is reported here.
    public void dispatch(Object source, CallContext context, String name, Object... args) {
    }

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
