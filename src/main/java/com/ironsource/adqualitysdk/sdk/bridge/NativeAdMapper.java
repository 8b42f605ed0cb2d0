/*
 * Converts the first call argument, which must be an AppLovinNativeAdImpl, through
 * AppLovinHelper.convert and returns the result; the context is ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.List;

public final class NativeAdMapper implements ArgConverter {
   @Override
   public final Object invoke2(List<Object> args, CallContext context) {
      AppLovinNativeAdImpl ad = (AppLovinNativeAdImpl)args.get(0);
      return AppLovinHelper.convert(ad);
   }
}
