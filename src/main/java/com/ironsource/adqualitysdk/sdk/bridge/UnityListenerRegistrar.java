/*
 * Passes the first argument, which must be an IUnityAdsListener, to BannerController.setListener
 * and returns null, since the call has no result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.ads.IUnityAdsListener;

import java.util.List;

public final class UnityListenerRegistrar implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        BannerController.setListener((IUnityAdsListener) list.get(0));
        return null;
    }
}
