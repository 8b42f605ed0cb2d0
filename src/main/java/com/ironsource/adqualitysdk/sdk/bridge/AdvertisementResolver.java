/*
 * Converts the first call argument, which must be an Advertisement, into the value
 * ClassResolver.getAdMarketIdChecked returns for it; the other arguments and the context are
 * ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.List;

public final class AdvertisementResolver implements ArgConverter {
   @Override
   public final Object invoke2(List<Object> args, CallContext context) {
      Advertisement advertisement = (Advertisement)args.get(0);
      return ClassResolver.getAdMarketIdChecked(advertisement);
   }
}
