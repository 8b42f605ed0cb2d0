/*
 * Turns a call's argument list into AdParamsMapper.fromAd input, treating the first argument as an
 * Ad and the second as a String.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class AdPlacementFunction implements ArgConverter {
    public AdPlacementFunction() {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> params, CallContext ctx) {
        // Argument order matters: index 0 must hold the Ad and index 1 the String, or a cast
        // throws ClassCastException.
        return AdParamsMapper.fromAd((Ad) params.get(0), (String) params.get(1));
    }
}
