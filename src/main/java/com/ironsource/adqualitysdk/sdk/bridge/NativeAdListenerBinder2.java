/*
 * Binds the second argument, an AppLovinNativeAdEventListener, to the first, an
 * AppLovinNativeAdImpl, through AppLovinHelper. It always returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.List;

public final class NativeAdListenerBinder2 implements ArgConverter {

    @Override
    public Object invoke2(List<Object> args, CallContext ctx) {
        AppLovinHelper.bindListener((AppLovinNativeAdImpl) args.get(0), (AppLovinNativeAdEventListener) args.get(1));
        return null;
    }
}
