/*
 * Returns ChartboostAdapter.getPlayLocation for a CBInPlay taken from the first argument; the
 * constructor does not store its adapter argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.InPlay.CBInPlay;

import java.util.List;

public final class InPlayFunction implements ArgConverter {

  public InPlayFunction(ChartboostAdapter chartboostAdapter) {
  }

  @Override
  public final Object invoke2(List<Object> list, CallContext context) {
    return ChartboostAdapter.getPlayLocation((CBInPlay) list.get(0));
  }
}
