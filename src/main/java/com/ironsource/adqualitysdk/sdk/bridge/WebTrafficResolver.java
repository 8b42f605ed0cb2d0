/*
 * Converts the first call argument, which must be a WebTrafficObject, through
 * HyprMxBridgeUtils.convert and returns the result; the context is ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;

import java.util.List;

public final class WebTrafficResolver implements ArgConverter {
   @Override
   public final Object invoke2(List<Object> args, CallContext context) {
      WebTrafficObject traffic = (WebTrafficObject)args.get(0);
      return HyprMxBridgeUtils.convert(traffic);
   }
}
