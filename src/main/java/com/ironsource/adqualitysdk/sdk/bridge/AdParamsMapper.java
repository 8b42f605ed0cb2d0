package com.ironsource.adqualitysdk.sdk.bridge;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.AdData;
import net.pubnative.lite.sdk.vpaid.response.AdParams;

/** Turns PubNative (HyBid) SDK objects into script values. The stand-in objects carry no data, so nothing is read. */
public final class AdParamsMapper {
    public static Object mapAd(Ad ad) {
        return null;
    }

    public static Object convert(Ad ad) {
        return null;
    }

    public static Object toAdData(Ad ad) {
        return null;
    }

    public static Object mapAdMetadata(Ad ad) {
        return null;
    }

    public static Object fromAd(Ad ad, String key) {
        return null;
    }

    public static Object toAdInfo(AdData adData) {
        return null;
    }

    public static Object fromAdParams(AdParams params) {
        return null;
    }

    public static Object mapParams(AdParams params) {
        return null;
    }

    public static Object mapParamsCopy(AdParams params) {
        return null;
    }

    public static Object map(AdParams params) {
        return null;
    }

    public static Object mapParamsWrapped(AdParams params) {
        return null;
    }
}
