/*
 * Casts the first argument to a VAST ad source and returns the ad parameters the mapper derives
 * from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.VastAdSource;

public final class VastSourceConverter implements ArgConverter {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> args, CallContext context) {
        return AdParamsMapper.fromAdSource((VastAdSource) args.get(0));
    }
}
