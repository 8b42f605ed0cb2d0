package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsConverter implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> rawArgs, CallContext ctx) {
        return AdParamsMapper.fromAdParams((AdParams) rawArgs.get(0));
    }

    // The second piece of this class (AdParamsConverter.2) called the same function by this name
    // and mapped the parameters with AdParamsMapper.map.
    public final Object convert(List<Object> list, CallContext callContext) {
        return AdParamsMapper.map((AdParams) list.get(0));
    }
}
