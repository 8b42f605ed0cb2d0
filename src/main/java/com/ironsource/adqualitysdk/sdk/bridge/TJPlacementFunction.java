package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacement;

import java.util.List;

/**
 * Returns ConfigRecord.wrap for a TJPlacement taken from the first argument.
 */
public final class TJPlacementFunction implements ArgConverter {
  @Override
  public final Object invoke2(List<Object> list, CallContext context) {
    return ConfigRecord.wrap((TJPlacement) list.get(0));
  }
}
