package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsConverter implements ArgConverter {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object convert(List<Object> list, CallContext callContext) {
        return AdParamsMapper.map((AdParams) list.get(0));
    }
}
