/*
 * Converts the first call argument, which must be a VideoAdController, through
 * AdParamsMapper.convert and returns the result; the context is ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.VideoAdController;

public final class VideoAdResolver implements ArgConverter {
   @Override
   public final Object invoke2(List<Object> args, CallContext context) {
      VideoAdController controller = (VideoAdController)args.get(0);
      return AdParamsMapper.convert(controller);
   }
}
