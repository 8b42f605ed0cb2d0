package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

/** Turns AppLovin SDK objects into script values and sets listeners on them. The stand-in objects carry no data, so nothing is read. */
public final class AppLovinHelper extends AdapterBase {
    public static void setVideoPlaybackListener(AppLovinInterstitialAdDialog dialog, com.applovin.sdk.AppLovinAdVideoPlaybackListener listener) {
    }

    public static Object convertAd(AppLovinAd ad) {
        return null;
    }

    public static Object convert(AppLovinAd ad) {
        return null;
    }

    public static Object toAdInfo(AppLovinAd ad) {
        return null;
    }

    public static Object fromView(AppLovinAdView view) {
        return null;
    }

    public static void setAdClickListener(AppLovinInterstitialAdDialog dialog, AppLovinAdClickListener listener) {
        dialog.setAdClickListener(listener);
    }

    // Dispatch through the hidden tables: it resolves nothing.
    public static Object dispatch(Object[] args, int key, int negatedKey, int seed) {
        return null;
    }

    public static void registerReceiver(com.applovin.impl.sdk.AppLovinBroadcastManager manager, com.applovin.impl.sdk.AppLovinBroadcastManager.Receiver receiver) {
    }

    // The stand-in native ad keeps no listener, so there is nothing to set.
    public static void bindListener(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl ad, com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener listener) {
    }

    // Dispatch through the hidden tables: it resolves nothing.
    public static Object extractUri(Object[] args, int key, int negatedKey, int seed) {
        return null;
    }

    public static int cursor;
    public static int cursorNext;

    public static Object intData;

    // The adapter for the AppLovin SDK, made with the network's name.
    public AppLovinHelper(String name) {
        super(name);
    }
}
