package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.internal.Constants;

import java.util.List;

public final class AdTypeMapper implements Function {
    @Override public Object invoke(List<Object> args, CallContext callContext) {
        return FairBidImpressionHelper.resolvePlacementTypeOf(
                (com.fyber.fairbid.internal.Constants.AdType) args.get(0));
    }
}
