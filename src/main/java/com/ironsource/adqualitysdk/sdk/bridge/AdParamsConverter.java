package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsConverter implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> rawArgs, CallContext ctx) {
        return AdParamsMapper.fromAdParams((AdParams) rawArgs.get(0));
    }
}
