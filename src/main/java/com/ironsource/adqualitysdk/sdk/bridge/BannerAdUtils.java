package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.TTAdConfig;

/** Turns Pangle (ByteDance) SDK objects into script values. The stand-in objects carry no data, so nothing is read. */
public class BannerAdUtils {
    public static Object applyConfig(TTAdConfig config) {
        return null;
    }

    public static Object convertConfig(TTAdConfig config) {
        return null;
    }

    public static Object convert(com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd ad) {
        return null;
    }

    public static Object convert(com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem item) {
        return null;
    }

    public static Object toBannerView(com.bytedance.sdk.openadsdk.api.PangleAd ad) {
        return null;
    }

    public static int counter;
    public static int stateIndex;

    public static Object dispatch(Object[] args, int key, int negatedKey, int seed) {
        return null;
    }
}
