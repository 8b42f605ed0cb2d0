/*
 * Wraps the first parameter, cast to IUnityAdsListener, in a one-element array and passes it to
 * BannerController.dispatch with two fixed codes and the truncated current time, then returns
 * null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.ads.IUnityAdsListener;

import java.util.List;

public final class UnityListenerFunction implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> params, CallContext context) {
        BannerController.dispatch(new Object[]{(IUnityAdsListener) params.get(0)}, -329044152, 329044154, (int) System.currentTimeMillis());
        return null;
    }
}
