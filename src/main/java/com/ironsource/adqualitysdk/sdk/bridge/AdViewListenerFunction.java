/*
 * Expects the arguments (AdView, AdListener) and registers the listener for that view through
 * AdObjectRegistry.setAdListener. It returns null because the call yields no value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import java.util.List;

public final class AdViewListenerFunction implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        AdObjectRegistry.setAdListener((AdView) list.get(0), (AdListener) list.get(1));
        return null;
    }
}
