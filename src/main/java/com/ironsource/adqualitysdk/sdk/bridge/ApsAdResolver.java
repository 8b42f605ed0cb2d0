/*
 * Converts the first call argument, which must be an ApsAd, through the static
 * AmazonBidMapper.convert and returns the result; the context is ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.List;

public final class ApsAdResolver implements ArgConverter {
   public ApsAdResolver(AmazonBidMapper mapper) {
   }

   @Override
   public final Object invoke2(List<Object> args, CallContext context) {
      ApsAd ad = (ApsAd)args.get(0);
      return AmazonBidMapper.convert(ad);
   }
}
