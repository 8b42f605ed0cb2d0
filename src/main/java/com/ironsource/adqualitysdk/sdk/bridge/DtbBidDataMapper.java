/*
 * Casts the first argument to DTBAdResponse and returns AmazonBidMapper.toBidData for it;
 * callContext and further arguments are not read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.List;

/** Maps a DTBAdResponse through AmazonBidMapper.toBidData. */
public final class DtbBidDataMapper implements ArgConverter {
    public DtbBidDataMapper(AmazonBidMapper mapper) {}
    @Override public Object invoke2(List<Object> args, CallContext callContext) {
        return AmazonBidMapper.toBidData((com.amazon.device.ads.DTBAdResponse) args.get(0));
    }
}
