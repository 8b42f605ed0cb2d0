package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.List;

public final class DTBAdSizeResolver implements Function {
    public DTBAdSizeResolver(AmazonBidMapper amazonBidMapper) {
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        return AmazonBidMapper.toSizeData((DTBAdSize) list.get(0));
    }
}
