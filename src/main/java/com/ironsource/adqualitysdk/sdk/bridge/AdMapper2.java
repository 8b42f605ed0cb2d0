/*
 * Offers static conversions from the ad SDK's ad, video, display, request-parameter and
 * request-extension objects into script values, plus hooks that tie its interstitial, banner and
 * rewarded ads to their listeners. Every conversion returns null for any input, and every bind
 * hook returns without touching its arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;
import io.bidmachine.AdRequestParameters;

/** Turns BidMachine SDK objects (adcom ads, request parameters) into script values. The stand-in objects carry no data, so nothing is read. */
public final class AdMapper2 extends AdapterBase {
    public static void bind(io.bidmachine.interstitial.InterstitialAd ad, io.bidmachine.interstitial.InterstitialListener listener) {
    }

    public static Object state;

    /**
     * The network name goes to AdapterBase, which keeps it as networkType and returns it from
     * getName.
     */
    public AdMapper2(String networkType) {
        super(networkType);
    }

    public static Object fromAd(Ad ad) {
        return null;
    }

    public static Object convert(Ad ad) {
        return null;
    }

    /**
     * The index is not read, so this overload gives null, as the one-argument mapAd does.
     */
    public static Object mapAd(Ad ad, int index) {
        return null;
    }

    public static Object mapRequest(AdRequestParameters parameters) {
        return null;
    }

    public static Object convertAdRequestParameters(AdRequestParameters parameters) {
        return null;
    }

    public static Object mapAd(Ad ad) {
        return null;
    }

    public static Object convertVideo(Ad.Video video) {
        return null;
    }

    public static void bind(io.bidmachine.banner.BannerView view, io.bidmachine.banner.BannerListener listener) {
    }

    public static Object toAdcom(io.bidmachine.protobuf.RequestExtension extension) {
        return null;
    }

    public static Object mapDisplay(Ad.Display display) {
        return null;
    }

    public static void bindListener(io.bidmachine.rewarded.RewardedAd ad, io.bidmachine.rewarded.RewardedListener listener) {
    }
}
