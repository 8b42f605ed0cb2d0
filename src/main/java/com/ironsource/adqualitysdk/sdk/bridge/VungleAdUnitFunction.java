package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.List;

/**
 * Returns the AdUnit of the Vungle AdPayload at index 0.
 */
public final class VungleAdUnitFunction implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        return VungleAdTypeResolver.adUnitFrom((AdPayload) args.get(0));
    }
}
