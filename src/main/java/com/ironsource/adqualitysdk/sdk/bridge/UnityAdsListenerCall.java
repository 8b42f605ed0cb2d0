/*
 * Converter that registers the first argument as a Unity Ads listener with BannerController and
 * returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.ads.IUnityAdsListener;

import java.util.List;

public final class UnityAdsListenerCall implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        BannerController.registerListener((IUnityAdsListener) list.get(0));
        return null;
    }
}
