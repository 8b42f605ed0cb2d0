package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class AdWrapperFunction implements ArgConverter {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        return AdMapper.mapAd((Ad) list.get(0));
    }
}
