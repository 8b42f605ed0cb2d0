/*
 * Casts the first argument to DTBAdResponse and returns AmazonBidMapper.toBidInfo for it;
 * callContext and further arguments are not read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.List;

/** Maps a DTBAdResponse through AmazonBidMapper.toBidInfo. */
public final class DtbBidInfoMapper implements ArgConverter {
    public DtbBidInfoMapper(AmazonBidMapper mapper) {}
    @Override public Object invoke2(List<Object> args, CallContext callContext) {
        return AmazonBidMapper.toBidInfo((com.amazon.device.ads.DTBAdResponse) args.get(0));
    }
}
