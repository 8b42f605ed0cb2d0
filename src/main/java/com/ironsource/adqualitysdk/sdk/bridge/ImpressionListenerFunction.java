/*
 * Registers the listener given as the first argument with ImpressionDataUtils, steps that class's
 * shared counters, and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.List;

public final class ImpressionListenerFunction implements ArgConverter {

  @Override
  public final Object invoke2(List<Object> list, CallContext context) {
    ImpressionDataListener impressionDataListener = (ImpressionDataListener) list.get(0);
    int i = ImpressionDataUtils.stateSeed + 123;
    ImpressionDataUtils.stateIndex = i % 128;
    int parity = i % 2;
    // The listener is registered before the parity test on the counter.
    ImpressionDataUtils.register(impressionDataListener);
    if (parity == 0) {
      throw null;
    }
    return null;
  }
}
