/*
 * Finds a NativeContentAdView among the call arguments through ViewFinder.find and returns that
 * view's body view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

public final class NativeBodyViewGetter implements ArgConverter {
   @Override
   public final Object invoke2(List<Object> args, CallContext context) {
      NativeContentAdView view = ViewFinder.find(NativeContentAdView.class, args);
      return view.getBodyView();
   }
}
