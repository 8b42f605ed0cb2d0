/*
 * Returns VungleAdTypeResolver.getReplacementUrl for the first call argument, cast to
 * AdPayload.CacheableReplacement; other arguments are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.List;

public final class CacheableReplacementReader implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        return VungleAdTypeResolver.getReplacementUrl((AdPayload.CacheableReplacement) args.get(0));
    }
}
