/*
 * Gathers static conversions from the ad SDK's ad, ad-data, video-parameter and VAST objects
 * (inline and wrapper ads, companions, ad sources, static resources, video clicks, creative
 * parameters and the video controller) into script values. Every conversion returns null for any
 * input, null included. Only the overload that takes a video ad listener gives back something
 * other than null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.AdData;
import net.pubnative.lite.sdk.vpaid.response.AdParams;

/** Turns PubNative (HyBid) SDK objects into script values. The stand-in objects carry no data, so nothing is read. */
public final class AdParamsMapper {
    public static int seedA;
    public static int seedB;

    // The text value the rules ask HyBid for; the stand-in SDK has none.
    public static String resolveValue() {
        return null;
    }

    public static Object fromInLine(net.pubnative.lite.sdk.vpaid.models.vast.InLine inLine) {
        return null;
    }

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

    /**
     * The key is not read, so the result is null for any key.
     */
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

    /**
     * Gives null, as map(AdParams) does; no copy of the parameters is made.
     */
    public static Object mapParamsCopy(AdParams params) {
        return null;
    }

    public static Object map(AdParams params) {
        return null;
    }

    /**
     * Gives null, as the other AdParams overloads do; nothing is wrapped.
     */
    public static Object mapParamsWrapped(AdParams params) {
        return null;
    }

    public static Object map(net.pubnative.lite.sdk.vpaid.models.vast.Companion companion) {
        return null;
    }

    public static Object fromAdSource(net.pubnative.lite.sdk.vpaid.models.vast.VastAdSource adSource) {
        return null;
    }

    public static Object fromStaticResource(net.pubnative.lite.sdk.vpaid.models.vast.StaticResource resource) {
        return null;
    }

    public static Object toWrapperInfo(net.pubnative.lite.sdk.vpaid.models.vast.Wrapper wrapper) {
        return null;
    }

    public static Object convert(net.pubnative.lite.sdk.vpaid.VideoAdController controller) {
        return null;
    }

    public static Object convertClicks(net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks clicks) {
        return null;
    }

    public static Object mapVideoClicks(net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks clicks) {
        return null;
    }

    // Hooks the rules into a HyBid video ad listener; with nothing to track, the listener itself goes back.
    public static Object map(AdParamsMapper handler, net.pubnative.lite.sdk.vpaid.VideoAdListener listener, CallContext context) {
        // The same object is returned, so a caller that installs the result in place of the
        // listener keeps the ad's callbacks unchanged. Handler and context are not read, so either
        // may be null.
        return listener;
    }

    public static Object map(net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams params) {
        return null;
    }
}
