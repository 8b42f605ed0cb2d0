/*
 * Casts the first argument to an AdView and returns what AdObjectRegistry.getPlacementId gives for
 * it, ignoring the call context and any further arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.AdView;

import java.util.List;

public final class AdViewFunction implements ArgConverter {
    public AdViewFunction() {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> params, CallContext ctx) {
        return AdObjectRegistry.getPlacementId((AdView) params.get(0));
    }
}
