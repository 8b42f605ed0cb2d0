/*
 * Ignores the bridge arguments and call context, and returns the FiveAd instance produced by
 * dispatching through FiveAdAccessor with an empty argument array.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAd;

import java.util.List;

public final class AdClickHandler implements ArgConverter {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return (FiveAd) FiveAdAccessor.dispatch(new Object[0], -137363577, 137363579, (int) System.currentTimeMillis());
    }
}
