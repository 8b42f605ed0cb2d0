/*
 * Maps an Amazon DTBAdSize, read from the first list element, through AmazonBidMapper's static
 * convertAdSize and returns that result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.List;

public final class DtbAdSizeMapper implements ArgConverter {
    public DtbAdSizeMapper(AmazonBidMapper amazonBidMapper) {
    }

    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return AmazonBidMapper.convertAdSize((DTBAdSize) list.get(0));
    }
}
