/*
 * Returns the price view of a NativeAdView taken from the first argument and steps
 * ImpressionDataUtils' shared counters while doing so.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeAdPriceFunction implements ArgConverter {

  @Override
  public final Object invoke2(List<Object> list, CallContext context) {
    ImpressionDataUtils.stateIndex = (ImpressionDataUtils.stateSeed + 87) % 128;
    // ArgumentReader.getTypedArg is given the list, index 0 and the expected class, and its result
    // is cast back to NativeAdView.
    Object nativeAdView = ArgumentReader.getTypedArg(list, 0, NativeAdView.class);
    int i = ImpressionDataUtils.stateSeed + 103;
    ImpressionDataUtils.stateIndex = i % 128;
    if (i % 2 != 0) {
      int i2 = 9 / 0;
    }
    return ((NativeAdView) nativeAdView).getPriceView();
  }
}
