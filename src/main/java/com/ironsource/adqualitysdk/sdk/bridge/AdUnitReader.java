/*
 * Returns VungleAdTypeResolver.campaignIdOf for the first call argument, cast to AdPayload.AdUnit;
 * other arguments are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.List;

public final class AdUnitReader implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        return VungleAdTypeResolver.campaignIdOf((AdPayload.AdUnit) args.get(0));
    }
}
