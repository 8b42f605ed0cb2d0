/*
 * Casts the first argument to AppLovinNativeAdImpl, passes it with a fixed integer pair to
 * AppLovinHelper.extractUri and returns the result as a Uri.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.net.Uri;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.List;

public final class NativeAdUriReader implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        return (Uri) AppLovinHelper.extractUri(new Object[]{(AppLovinNativeAdImpl) args.get(0)}, -520847992, 520847994, (int) System.currentTimeMillis());
    }
}
