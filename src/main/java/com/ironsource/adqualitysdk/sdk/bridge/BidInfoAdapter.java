/*
 * Converts a two-element argument list, a DTBAdResponse at index 0 and a DTBAdSize at index 1,
 * through AmazonBidMapper.convert. The mapper passed to the constructor is not stored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;

import java.util.List;

public final class BidInfoAdapter implements ArgConverter {
    public BidInfoAdapter(AmazonBidMapper amazonBidMapper) {
    }

    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return AmazonBidMapper.convert((DTBAdResponse) list.get(0), (DTBAdSize) list.get(1));
    }
}
