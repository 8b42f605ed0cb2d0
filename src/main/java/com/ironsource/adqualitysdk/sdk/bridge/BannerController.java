package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.services.banners.BannerView;

/**
 * The rules' hooks into the Unity Ads SDK: it is told of the calls made on the wrapped Unity
 * objects and it reaches the SDK's banners and listeners. The Unity SDK's own state is not
 * modelled by its stand-ins, so the lookups find nothing.
 */
public class BannerController implements CallListener {
    public static int index;
    public static int lastIndex = 1;

    @Override
    public void dispatch(Object source, CallContext context, String name, Object... args) {
    }

    public static Object dispatch(Object[] args, int key, int negatedKey, int seed) {
        return null;
    }

    public static void registerListener(IUnityAdsListener listener) {
    }

    public static void setListener(IUnityAdsListener listener) {
    }

    public static Object wrap(BannerView bannerView) {
        return null;
    }

    public static void bindListener(BannerView bannerView, BannerView.IListener listener) {
        bannerView.setListener(listener);
    }

    public static void attach(Object target) {
    }

    public static Object currentState() {
        return null;
    }

    public static Object getBannerView() {
        return null;
    }

    public static Object currentValue() {
        return null;
    }

    public static Object findBanner(String placementId) {
        return null;
    }
}
