/*
 * Converts the first argument, a DTBAdSize, into size data through AmazonBidMapper.toSizeData; the
 * mapper passed to the constructor is not kept.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.List;

public final class DTBAdSizeResolver implements ArgConverter {
    public DTBAdSizeResolver(AmazonBidMapper amazonBidMapper) {
    }

    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return AmazonBidMapper.toSizeData((DTBAdSize) list.get(0));
    }
}
